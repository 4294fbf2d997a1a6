// Stand-in for the ads SDK's remote request result (plain, no members are called).
package unnamed;

public class RemoteResult {
}
