// Stand-in for the ads SDK's service provider component (plain, no members are called).
package unnamed;

public interface ServiceProvider {
}
