/*
 * Reaches the app-wide component from any Context through its application context, whichever
 * screen the Context belongs to.
 */
package unnamed;

import android.content.Context;

/**
 * The Application as its component: screens reach it through the application context.
 */
public interface AppComponentProvider extends AppComponent {
    /** Builds the form fields' validators (ApiValidatorFactory). */
    InputValidatorFactory getInputValidatorFactory();

    static AppComponentProvider from(Context context) {
        // Throws ClassCastException if the Application class does not implement this interface.
        return (AppComponentProvider) context.getApplicationContext();
    }

    static AppComponent get(Context context) {
        return from(context);
    }
}
