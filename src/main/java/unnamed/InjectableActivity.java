/*
 * Lets a view ask its hosting activity to fill its injected fields.
 */
package unnamed;

import android.view.View;

/**
 * An activity whose component fills the fields of the views it shows; call inject before the view
 * is attached.
 */
public interface InjectableActivity {
    void inject(View view);
}
