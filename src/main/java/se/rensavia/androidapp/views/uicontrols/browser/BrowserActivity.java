/*
 * Shows a web page in a BrowserFragment inside a simple toolbar screen, taking the URL from the
 * URL_KEY intent extra and the toolbar title from TITLE_KEY, and never reports the session as
 * invalid.
 */
package se.rensavia.androidapp.views.uicontrols.browser;

import android.os.Bundle;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.BaseActivityModel;
import se.rensavia.androidapp.views.BaseActivity;

import unnamed.BrowserFragment;

public class BrowserActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BrowserFragment fragment = BrowserFragment.newInstance(getIntent().getStringExtra("URL_KEY"));

        initScreen(
            new BaseActivityModel(
                savedInstanceState,
                R.layout.activity_simple_control,
                R.id.toolbar_white,
                R.id.contentFrame,
                getIntent().getStringExtra("TITLE_KEY"),
                fragment,
                BrowserFragment.class.getSimpleName(),
                null
            )
        );
    }

    @Override
    public boolean isSessionInvalid() {
        // Returns false whatever the session's state, so this check never rejects this screen.
        return false;
    }
}
