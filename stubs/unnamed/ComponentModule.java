// Stand-in for the ads SDK's component module (plain, no members are called).
package unnamed;

public class ComponentModule {
}
