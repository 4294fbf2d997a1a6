// Stand-in for the ads SDK's preferences helper: applies an editor of the named preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsCompat {
    public static void applyEditor(Context context, SharedPreferences.Editor editor, String name) {
        editor.apply();
    }
}
