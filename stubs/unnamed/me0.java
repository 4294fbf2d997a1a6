// Stand-in for the R8-obfuscated ads SDK class me0 (a cancellable background task: d() is its work,
// c() its cancel); member names are as the callers use them.
package unnamed;

public abstract class me0 {
    public abstract void d();

    public abstract void c();
}
