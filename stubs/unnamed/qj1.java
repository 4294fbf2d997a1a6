// Stand-in for the R8-obfuscated ads SDK class qj1 (a destroyable ad listener).
package unnamed;

public class qj1 {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
