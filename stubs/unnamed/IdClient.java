// Stand-in for Play services' AdvertisingIdClient: only its Info (the advertising id and the limit-
// tracking flag).
package unnamed;

public class IdClient {
    /**
     * Play services' Info offers getId and isLimitAdTrackingEnabled, not fields.
     */
    public static class Info {
        public final String id;
        public final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }
    }
}
