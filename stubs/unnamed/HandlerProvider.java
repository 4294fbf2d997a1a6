// Stand-in for the ads SDK's JS engine handler provider.
package unnamed;

public interface HandlerProvider {
    Handler createHandler(EngineContext engineContext, int hostPlatformId, String name, HandlerOptions options);
}
