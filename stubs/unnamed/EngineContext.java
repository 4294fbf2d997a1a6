// Stand-in for the ads SDK's JS engine context (plain, no members are called).
package unnamed;

public class EngineContext {
}
