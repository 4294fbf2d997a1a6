// Stand-in for the ads SDK's JS engine handler: keeps its engine context.
package unnamed;

public class HandlerImpl implements Handler {
    public final EngineContext engineContext;

    public HandlerImpl(EngineContext engineContext) {
        this.engineContext = engineContext;
    }
}
