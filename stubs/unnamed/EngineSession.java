// Stand-in for the ads SDK's JS engine session: destroyed when its engine is done with it.
package unnamed;

public class EngineSession {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
