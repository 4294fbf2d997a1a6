// Stand-in for the ads SDK's cache of the web view user agent.
package unnamed;

public class UserAgentCache {
    private static final UserAgentCache INSTANCE = new UserAgentCache();

    public String userAgent;

    public static UserAgentCache getInstance() {
        return INSTANCE;
    }
}
