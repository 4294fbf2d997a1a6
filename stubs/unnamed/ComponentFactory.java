// Stand-in for the ads SDK's component factory (plain, no members are called).
package unnamed;

public interface ComponentFactory {
}
