// Stand-in for the ads SDK's reference to a JS engine: released when rejected.
package unnamed;

public class JsReference {
    public boolean released;

    public void release() {
        released = true;
    }
}
