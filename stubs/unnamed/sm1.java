// Stand-in for the R8-obfuscated ads SDK class sm1 (the remote ad listener base whose calls
// unnamed.ListenerDelegate forwards); member names are as the callers use them.
package unnamed;

public abstract class sm1 {
    public abstract void Z();

    public abstract void l(String str);

    public abstract void a(qf1 item, String str);

    public abstract void k();

    public abstract void f0();

    public abstract void h0();

    public abstract void d0();

    public abstract void X();

    public abstract void a(um1 result);

    public abstract void a(String str, String str2);

    public abstract void a0();

    public abstract void c(int i);
}
