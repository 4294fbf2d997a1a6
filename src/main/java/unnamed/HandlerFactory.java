/*
 * Builds a HandlerImpl from the engine context alone; the platform id, name and options are
 * ignored.
 */
package unnamed;

@ComponentMarker
public final class HandlerFactory implements HandlerProvider {
    @Override
    public final Handler createHandler(EngineContext engineContext, int hostPlatformId, String name, HandlerOptions options) {
        return new HandlerImpl(engineContext);
    }
}
