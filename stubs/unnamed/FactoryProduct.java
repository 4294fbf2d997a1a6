// Stand-in for the ads SDK's factory product (plain, no members are called).
package unnamed;

public class FactoryProduct {
}
