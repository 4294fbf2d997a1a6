/*
 * Holds mutable session values: tokens, an index, location, date, flags, a source, three string
 * sets, two bundles and a map of plugins keyed by class. The values are read through static
 * getters that take the instance and written through instance setters. The sets, bundles and map
 * are created once and returned directly, so any caller holding one can change the shared state.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public final class SessionState {
    public String accessToken;
    public String sessionId;
    /**
     * Starts at -1 until setIndex is called.
     */
    public int index = -1;
    public Location location;
    public Date date;
    public boolean enabled;
    /**
     * Has three states: -1 until setFlagValue is first called, then 1 for true or 0 for false.
     */
    public int flagValue = -1;
    public boolean flagged;
    public String source;
    /**
     * Being a HashSet, a tag added twice is stored once.
     */
    public final HashSet<String> tags = new HashSet<>();
    public final HashSet<String> hiddenKeys = new HashSet<>();
    public final HashSet<String> pendingKeys = new HashSet<>();
    public final Bundle bundle = new Bundle();
    public final Bundle extras = new Bundle();
    /**
     * Holds at most one Plugin per class key; a later put for the same class replaces the earlier
     * one.
     */
    public final HashMap<Class<? extends Plugin>, Plugin> providers = new HashMap<>();

    public static int getIndex(SessionState state) {
        return state.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public static Location getLocation(SessionState state) {
        return state.location;
    }

    public final void setLocation(Location location) {
        this.location = location;
    }

    public static Bundle getExtras(SessionState state) {
        return state.extras;
    }

    /**
     * The key is the fully qualified name of the adapter class, so a second bundle for the same
     * class replaces the first.
     */
    public final void putBundleFor(Class<? extends MediationAdapter> cls, Bundle bundle) {
        this.extras.putBundle(cls.getName(), bundle);
    }

    public final void addTag(String tag) {
        tags.add(tag);
    }

    public static HashSet<String> getTags(SessionState state) {
        return state.tags;
    }

    public static Date getDate(SessionState state) {
        return state.date;
    }

    public final void setDate(Date date) {
        this.date = date;
    }

    public static boolean isEnabled(SessionState state) {
        return state.enabled;
    }

    public static HashMap<Class<? extends Plugin>, Plugin> getProviders(SessionState state) {
        return state.providers;
    }

    public static String getSessionId(SessionState state) {
        return state.sessionId;
    }

    public static String getAccessToken(SessionState state) {
        return state.accessToken;
    }

    public static int getFlagValue(SessionState state) {
        return state.flagValue;
    }

    public final void setFlagValue(boolean v) {
        this.flagValue = v ? 1 : 0;
    }

    public static HashSet<String> getHiddenKeys(SessionState state) {
        return state.hiddenKeys;
    }

    public final void addHiddenKey(String key) {
        hiddenKeys.add(key);
    }

    /**
     * Removing a key that is not present leaves the set unchanged.
     */
    public final void removeHiddenKey(String key) {
        hiddenKeys.remove(key);
    }

    public static Bundle getBundle(SessionState state) {
        return state.bundle;
    }

    public static HashSet<String> getPendingKeys(SessionState state) {
        return state.pendingKeys;
    }

    public static String getSource(SessionState state) {
        return state.source;
    }

    public static boolean isFlagged(SessionState state) {
        return state.flagged;
    }

    public final void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }
}
