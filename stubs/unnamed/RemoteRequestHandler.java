// Stand-in for the ads SDK's remote request handler (plain, no members are called).
package unnamed;

public class RemoteRequestHandler {
}
