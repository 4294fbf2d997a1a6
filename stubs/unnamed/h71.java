// Stand-in for the R8-obfuscated ads SDK class h71 (the web view timing tracker: b() gives a new
// one); member names are as the callers use them.
package unnamed;

public class h71 {
    public static h71 b() {
        return new h71();
    }
}
