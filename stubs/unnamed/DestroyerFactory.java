// Stand-in for the ads SDK's engine session destroyer: destroys the session.
package unnamed;

public class DestroyerFactory implements Creator<EngineSession> {
    @Override
    public void apply(EngineSession session) {
        session.destroy();
    }
}
