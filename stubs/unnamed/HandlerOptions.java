// Stand-in for the ads SDK's JS engine handler options (plain, no members are called).
package unnamed;

public class HandlerOptions {
}
