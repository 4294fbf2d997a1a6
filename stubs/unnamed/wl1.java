// Stand-in for the R8-obfuscated ads SDK class wl1 (the delegate ad listener that
// unnamed.ListenerDelegate forwards to); member names are as the callers use them.
package unnamed;

public interface wl1 {
    void I();

    void b(qf1 item, String str);

    void E1();

    void d2();

    void b2();

    void a();

    void N1();

    void b(String str, String str2);

    void Q1();
}
