// Stand-in for the ads SDK's remote request (plain, no members are called).
package unnamed;

public class RemoteRequest {
}
