// Stand-in for the ads SDK's default component factory (plain, no members are called).
package unnamed;

public class DefaultComponentFactory implements ComponentFactory {
}
