/*
 * Robolectric run that starts the StubServer, gets the launch intent from the package manager,
 * picks the activity to open, takes it through its lifecycle and idles the main looper. It then
 * prints every visible text, or the hint where a text is empty.
 */
package se.rensavia.androidapp.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.rensavia.stubserver.StubServer;

/**
 * The start: runs the app the way its host does. The stand-in API server starts, Robolectric (the
 * host) creates the manifest's Application and launches the manifest's launcher activity, and the
 * texts the screen shows are printed. Run with `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in API server: " + new StubServer().start());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());

        // Only the class name is taken from the intent; firstScreen resolves it to a loadable
        // class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen = firstScreen(app, launch.getComponent().getClassName());
        if (screen == null) {
            System.out.println("No screen of the manifest is in the build yet.");
            return;
        }
        // Points the intent at the chosen class, which differs from the launcher's when the
        // fallback was used.
        launch.setClassName(app, screen.getName());
        // Robolectric's setup() runs create, start, postCreate, resume and visible; idling the
        // main looper next runs the posted work, so the printed views include its effects.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // An activity that finished during setup is still printed, marked as finished.
        System.out.println("Screen: " + screen.getName() + (activity.isFinishing() ? " (finished)" : ""));
        printTexts(activity.getWindow().getDecorView());
    }

    /** The launcher activity, or while it is not in the build, the first manifest activity that is. */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> firstScreen(Application app, String launcher) throws Exception {
        Class<? extends Activity> screen = load(launcher);
        if (screen != null) {
            return screen;
        }
        System.out.println("Launcher " + launcher + " is not in the build yet.");
        // The fallback goes through manifest order and returns the first class that loads and is
        // not abstract.
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            screen = load(info.name);
            if (screen != null) {
                return screen;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> load(String name) {
        try {
            Class<?> type = Class.forName(name);
            // Abstract classes count as absent, because buildActivity could not create them.
            return Modifier.isAbstract(type.getModifiers()) ? null : (Class<? extends Activity>) type;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint in brackets; with neither, nothing is printed
            // for this view.
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
