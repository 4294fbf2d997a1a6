/*
 * Writes login state to the private "rensavia_prefs" SharedPreferences file. For the user and the
 * newsletter choice, it also calls Segment's identify so the analytics traits follow. Writes use
 * apply, so the in-memory value changes at once while the disk write happens in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;

import se.rensavia.androidapp.data.model.UserModel;

/**
 * The app's stored login state: the last login message and who is logged in. Setting the user also
 * names them to analytics, so later events are tied to the customer.
 */
public class Prefs {
    public final SharedPreferences preferences;
    public final Context context;

    public Prefs(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("rensavia_prefs", Context.MODE_PRIVATE);
    }

    public void setLoginMessage(String message) {
        preferences.edit().putString("login_message", message).apply();
    }

    public void setLoggedInUser(UserModel user) {
        // Only the customer id is stored; the email and full name go to the analytics traits and
        // are not saved here.
        preferences.edit().putString("logged_in_user", user.getUniversalCustomerId()).apply();
        Analytics.with(context).identify(user.getUniversalCustomerId(),
                new Traits().putEmail(user.getEmail()).putName(user.getFullName()), null);
    }

    /** Keeps the customer's newsletter choice and tells analytics of it. */
    public void updateCustomer(String customerNumber, boolean newsletter) {
        // The flag is kept under a single key whatever customerNumber is passed; only the identify
        // call uses the number.
        preferences.edit().putBoolean("newsletter", newsletter).apply();
        Analytics.with(context).identify(customerNumber, new Traits().putValue("newsletter", newsletter), null);
    }
}
