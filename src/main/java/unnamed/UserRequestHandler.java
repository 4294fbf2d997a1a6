/*
 * Handles dispatched messages. User request events map by name to a call on the authenticator or
 * the UI actions. Browser events open a browser activity with a title and URL taken from string
 * resources. Other message types are ignored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import se.rensavia.androidapp.views.uicontrols.browser.BrowserActivity;

public class UserRequestHandler extends MessageDispatcher {

    public Context context;
    public UiActions uiActions;
    public AuthService authenticator;

    public UserRequestHandler(Context context, UiActions uiActions, AuthService authenticator, EventDispatcher eventDispatcher, Handler handler) {
        super(handler, eventDispatcher, context);
        this.context = context;
        this.uiActions = uiActions;
        this.authenticator = authenticator;
    }

    public final void handleUserRequest(UserRequestEvent event) {
        // Unknown names fall through and do nothing; a null name throws NullPointerException, as
        // any string switch does.
        switch (event.name) {
            case "user_requested_personal_auth":
                authenticator.startPersonalAuth();
                break;
            case "user_requested_bankid_install":
                uiActions.installBankId();
                break;
            case "show_pricing":
                uiActions.showPricing();
                break;
            case "user_requested_playstore_upgrade":
                uiActions.openPlayStoreUpgrade();
                break;
        }
    }

    @Override
    public void handleMessage(TrackingEvent message) {
        if (message instanceof UserRequestEvent) {
            handleUserRequest((UserRequestEvent) message);
        } else if (message instanceof BrowserEvent) {
            openBrowser((BrowserEvent) message);
        }
    }


    public final void openBrowser(BrowserEvent message) {
        Intent intent = new Intent(context, BrowserActivity.class);
        // Resource IDs are turned into strings here using this handler's context, so the activity
        // receives final text under TITLE_KEY and URL_KEY.
        intent.putExtra("TITLE_KEY", context.getString(message.titleResId));
        intent.putExtra("URL_KEY", context.getString(message.urlResId));
        context.startActivity(intent);
    }
}
