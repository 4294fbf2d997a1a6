// Stand-in for the ads SDK's service configuration (plain, no members are called).
package unnamed;

public class ServiceConfig {
}
