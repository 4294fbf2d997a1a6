// Stand-in for the transport runtime's creation-context factory entry (R8 name xj): builds the
// CacheStoreFactory from the context and the two clocks.
package unnamed;

import javax.inject.Provider;

public final class xj {
    @SuppressWarnings("unchecked")
    public static CacheStoreFactory a(Provider context, Provider wallClock, Provider uptimeClock) {
        return CacheStoreFactory.create(context, wallClock, uptimeClock);
    }
}
