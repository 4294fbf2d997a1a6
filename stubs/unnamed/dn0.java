// Stand-in for the R8-obfuscated ads SDK class dn0 (the web view size: e() is the size for a fluid
// ad); member names are as the callers use them.
package unnamed;

public class dn0 {
    public static dn0 e() {
        return new dn0();
    }
}
