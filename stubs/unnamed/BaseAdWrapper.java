// Stand-in for the ads SDK's ad wrapper base class (no members are called).
package unnamed;

public abstract class BaseAdWrapper {
}
