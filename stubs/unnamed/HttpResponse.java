// Stand-in for the ads SDK's parsed HTTP getter response (plain, no members are called).
package unnamed;

public class HttpResponse {
}
