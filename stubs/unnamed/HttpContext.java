// Stand-in for the ads SDK's HTTP getter context (plain, no members are called).
package unnamed;

public class HttpContext {
}
