// Stand-in for the R8-obfuscated ads SDK class dm1 (a one-shot load listener: a(code) or a(code,
// result)); member names are as the callers use them.
package unnamed;

public interface dm1 {
    void a(int code);

    void a(int code, um1 result);
}
