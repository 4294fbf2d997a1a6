/*
 * Drives onboarding on top of the activity. start and next replace the single child of the content
 * container with a new, injected step view, and retry sends again the request of the step on
 * screen. The other actions start activities, and store links fall back from the store app's
 * scheme to its web page.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.views.onboarding.LoginView;
import se.rensavia.androidapp.views.onboarding.OnboardingActivity;
import se.rensavia.androidapp.views.onboarding.RegisterView;
import se.rensavia.androidapp.views.pricing.PricingActivity;

/**
 * Navigator of OnboardingActivity: shows LoginView or RegisterView in the activity's container,
 * injected before they attach, and opens the store and pricing screens.
 */
public class UiActionsImpl implements UiActions {
    /**
     * The package whose store page installBankId opens.
     */
    public static final String BANKID_PACKAGE = "com.bankid.bus";

    public final OnboardingActivity activity;

    public UiActionsImpl(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
        show(new LoginView(activity));
    }

    @Override
    public void next() {
        show(new RegisterView(activity));
    }

    @Override
    public void retry() {
        activity.enableContent();
        // show keeps exactly one child in the container, so the first child is the step on screen.
        View step = ((ViewGroup) activity.findViewById(R.id.content)).getChildAt(0);
        // Any other child, or an empty container where getChildAt gives null and fails both
        // checks, means retry only re-enables the content.
        if (step instanceof RegisterView) {
            ((RegisterView) step).onSubmit();
        } else if (step instanceof LoginView) {
            ((LoginView) step).login();
        }
    }

    @Override
    public void installBankId() {
        openStore(BANKID_PACKAGE);
    }

    @Override
    public void showPricing() {
        activity.startActivity(new Intent(activity, PricingActivity.class));
    }

    @Override
    public void openPlayStoreUpgrade() {
        openStore(activity.getPackageName());
    }

    public final void show(View view) {
        // Injected before addView, so the view's dependencies are in place by the time it
        // attaches.
        activity.inject(view);
        ViewGroup container = activity.findViewById(R.id.content);
        // Clearing first keeps a single step in the container, which retry relies on.
        container.removeAllViews();
        container.addView(view);
    }

    /** The store app's page of the package, or the store's web page when no store app is there. */
    public final void openStore(String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
