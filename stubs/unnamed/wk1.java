// Stand-in for the R8-obfuscated ads SDK class wk1 (a web view holder whose field a is its key).
package unnamed;

public class wk1 {
    public final Object a;

    public wk1(Object a) {
        this.a = a;
    }
}
