package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * HeartBeatStore stores HeartBeats in SharedPreferences and is a singleton.
 */
public class HeartBeatStore {

  private static final String STORAGE_ID = "FirebaseAppHeartBeat";

  /**
   * The first context passed to getInstance fixes the preferences. Contexts passed in later calls
   * are ignored.
   */
  public static HeartBeatStore instance = null;
  public final SharedPreferences preferences;

  public HeartBeatStore(Context context) {
    this.preferences = context.getSharedPreferences(STORAGE_ID, 0);
  }

  /**
   * A method to return the singleton instance of HeartBeatStore. Will create an instance if one has
   * never been created before.
   */
  public static synchronized HeartBeatStore getInstance(Context context) {
    if (instance == null) {
      instance = new HeartBeatStore(context);
    }
    return instance;
  }

  /**
   *
   * @param sdkName, the name of the sdk
   * @param millis, a epoch time in milliseconds
   * @return true if record the heartbeat successfully, false otherwise
   */
  public synchronized boolean tryRecordHeartBeat(String sdkName, long millis) {
    String METADATA_KEY = sdkName;

    // Get the last time log happened if possible.
    long lastHeartBeat;
    if (preferences.contains(METADATA_KEY)) {
      lastHeartBeat = preferences.getLong(METADATA_KEY, -1);
    } else {
      // First heartbeat for this key (sdk name)
      preferences.edit().putLong(METADATA_KEY, millis).apply();
      return true;
    }
    // Integer division truncates: 23 hours gives 0 and 47 hours gives 1. A new record therefore
    // needs at least 24 hours since the stored time. An earlier millis gives a negative value and
    // never records.
    long daysSinceLimit = (millis - lastHeartBeat) / (24 * 60 * 60 * 1000);

    // Record again only if at least a day has passed
    if (daysSinceLimit >= 1) {
      // Put the new heartbeat.
      preferences.edit().putLong(METADATA_KEY, millis).apply();
      return true;
    }
    return false;
  }

  /**
   *
   * @param millis, a epoch time in milliseconds
   * @return true if a new global heartbeat was recorded, false otherwise
   */
  public synchronized boolean tryRecordGlobalHeartBeat(long millis) {
    // Stored under a fixed key beside the per-sdk keys, so an sdk named "fire-global" shares this
    // limit.
    return tryRecordHeartBeat("fire-global", millis);
  }
}
