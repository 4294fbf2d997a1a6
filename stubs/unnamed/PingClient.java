// Stand-in for the ads SDK's ping client (plain, no members are called).
package unnamed;

public class PingClient {
}
