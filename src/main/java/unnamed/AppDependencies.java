/*
 * Each getter hands over one app-level object; getStorage and getPreferences are separate methods,
 * so they may return different PreferenceStore instances.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.text.DecimalFormat;

import se.rensavia.androidapp.data.api.Api;

/**
 * What the session component (ServiceComponent) takes from the app: the app-level objects.
 * Implemented by the Application (RensaviaApp).
 */
public interface AppDependencies {
    Context getContext();

    Prefs getPrefs();

    DecimalFormat getDecimalFormat();

    Api getApi();

    EventDispatcher getEventDispatcher();

    PreferenceStore getStorage();

    PreferenceStore getPreferences();

    Handler getHandler();
}
