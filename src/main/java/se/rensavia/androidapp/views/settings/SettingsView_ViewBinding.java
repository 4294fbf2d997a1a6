/*
 * Wires eight rows of the settings screen, from the FAQ to sign-out, to one handler,
 * onClickItem$app_appstoreRelease. That handler receives the clicked view, so it must tell the
 * rows apart by the view itself. Each row is looked up as required, so a layout missing any of
 * these ids makes binding fail with an exception naming the method. The listeners are ButterKnife
 * debouncing listeners, which share one flag: a click that arrives before the main thread has run
 * again after the last accepted click is dropped, on any row.
 */
package se.rensavia.androidapp.views.settings;

import android.view.View;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SettingsView_ViewBinding implements Unbinder {

    /**
     * target is final because each anonymous listener below captures it.
     */
    public SettingsView_ViewBinding(final SettingsView target, View source) {
        // Every listener calls the same method, so the view passed in is the only thing that
        // identifies which row was tapped.
        Utils.findRequiredView(source, R.id.faq, "method 'onClickItem$app_appstoreRelease'").setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClickItem$app_appstoreRelease(view);
            }
        });
        Utils.findRequiredView(source, R.id.termsAndConditions, "method 'onClickItem$app_appstoreRelease'").setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClickItem$app_appstoreRelease(view);
            }
        });
        Utils.findRequiredView(source, R.id.customerService, "method 'onClickItem$app_appstoreRelease'").setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClickItem$app_appstoreRelease(view);
            }
        });
        Utils.findRequiredView(source, R.id.profile, "method 'onClickItem$app_appstoreRelease'").setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClickItem$app_appstoreRelease(view);
            }
        });
        Utils.findRequiredView(source, R.id.signOut, "method 'onClickItem$app_appstoreRelease'").setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClickItem$app_appstoreRelease(view);
            }
        });
        Utils.findRequiredView(source, R.id.partners, "method 'onClickItem$app_appstoreRelease'").setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClickItem$app_appstoreRelease(view);
            }
        });
        Utils.findRequiredView(source, R.id.pricing, "method 'onClickItem$app_appstoreRelease'").setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClickItem$app_appstoreRelease(view);
            }
        });
        Utils.findRequiredView(source, R.id.aboutRensavia, "method 'onClickItem$app_appstoreRelease'").setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClickItem$app_appstoreRelease(view);
            }
        });
    }

    @Override
    public void unbind() {
        // The listeners are set on the target's own views and go with them; nothing is held here.
    }
}
