// Stand-in for the R8-obfuscated ads SDK class am0 (the page-loaded listener that completes a web
// view future); member names are as the callers use them.
package unnamed;

public class am0 {
    public final aj0<?> future;

    public am0(aj0<?> future) {
        this.future = future;
    }

    public void a(boolean loaded) {
        future.complete();
    }
}
