// Stand-in for the ads SDK's JS engine parameters (plain, no members are called).
package unnamed;

public class EngineParams {
}
