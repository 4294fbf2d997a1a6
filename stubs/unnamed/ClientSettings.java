// Stand-in for Play services' ClientSettings (not used by the app): the account name a client works
// for.
package unnamed;

public class ClientSettings {
    public final String accountName;

    public ClientSettings(String accountName) {
        this.accountName = accountName;
    }
}
