/*
 * Hosts AddCardFragment under the "choose network" title. setupComponent builds an
 * AddCardComponent from the session component and the screen modules and keeps it in a field.
 * onCreate passes the layout, toolbar, frame, title, fragment and tag to initScreen.
 */
package se.rensavia.androidapp.views.addcard;

import android.os.Bundle;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.BaseActivityModel;
import se.rensavia.androidapp.views.BaseActivity;

import unnamed.ActivityModule;
import unnamed.AddCardComponent;
import unnamed.AddCardModule;
import unnamed.AddCardFragment;
import unnamed.AddCardInjector;
import unnamed.AppComponent;

/**
 * Add Card/Network.
 */
public class AddCardActivity extends BaseActivity {
    public AddCardComponent component;

    @Override
    public void setupComponent() {
        AddCardInjector.Builder builder = AddCardInjector.builder();

        builder.sessionComponent(((AppComponent) getApplicationContext()).getSessionComponent());
        builder.addCardModule(new AddCardModule(this));
        builder.activityModule(new ActivityModule(this));
        // The built component is stored in a field rather than injected into the activity.
        component = builder.build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new AddCardFragment is built on every create, but initScreen adds it only when the
        // content frame is empty. Its tag is the fragment's simple class name.
        initScreen(new BaseActivityModel(savedInstanceState,
            R.layout.activity_simple_control,
            R.id.toolbar,
            R.id.fragmentContentFrame,
            getResources().getString(R.string.choose_network),
            new AddCardFragment(),
            AddCardFragment.class.getSimpleName(),
            null));
    }
}
