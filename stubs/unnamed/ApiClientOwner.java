// Stand-in for Play services' GoogleApiClient implementation (not used by the app): counts the resume
// and reconnect requests that unnamed.ApiClientHandler passes on.
package unnamed;

public class ApiClientOwner {
    public int resumeCount;
    public int reconnectCount;

    /**
     * Only counts calls; no client is resumed here.
     */
    public static void resumeClient(ApiClientOwner owner) {
        owner.resumeCount++;
    }

    public static void reconnectClient(ApiClientOwner owner) {
        owner.reconnectCount++;
    }
}
