// Stand-in for the ads SDK's JS engine source (plain, no members are called).
package unnamed;

public class AdEngineSource {
}
