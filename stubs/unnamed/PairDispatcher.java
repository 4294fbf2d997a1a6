// Stand-in for the ads SDK's dispatcher of (key, value) events (plain, no members are called).
package unnamed;

public interface PairDispatcher {
}
