// Stand-in for the ads SDK's engine session creator (nothing to set up in a stand-in session).
package unnamed;

public class CreatorFactory implements Creator<EngineSession> {
    @Override
    public void apply(EngineSession session) {
    }
}
