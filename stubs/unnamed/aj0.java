// Stand-in for the R8-obfuscated ads SDK class aj0 (a settable future of a web view: c(value) makes
// one that is completed once the page loads); member names are as the callers use them.
package unnamed;

public class aj0 implements qi0 {
    public final Object value;
    public boolean done;

    public aj0(Object value) {
        this.value = value;
    }

    public static aj0 c(Object value) {
        return new aj0(value);
    }
}
