// Stand-in for the ads SDK's ad loader interface (no members are called).
package unnamed;

public interface AdLoader {
}
