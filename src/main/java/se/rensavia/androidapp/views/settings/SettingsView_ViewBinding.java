package se.rensavia.androidapp.views.settings;

import android.view.View;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;

import unnamed.ClickListener;
import unnamed.ViewBinder;

/**
 * Sends clicks from eight views to one handler, which must tell them apart by the clicked view.
 */
public final class SettingsView_ViewBinding implements Unbinder {

    public SettingsView_ViewBinding(final SettingsView target, View source) {
        // Each id must exist in the SettingsView layout. The handler must keep exactly this name,
        // since every block calls it.
        ViewBinder.findRequiredView(source, R.id.faq, "method 'onClickItem$app_appstoreRelease'").setOnClickListener(new ClickListener() {
            @Override public void doClick(View view) {
                // The clicked view is passed on unchanged, so the handler can tell which entry
                // fired.
                target.onClickItem$app_appstoreRelease(view);
            }
        });
        ViewBinder.findRequiredView(source, R.id.terms, "method 'onClickItem$app_appstoreRelease'").setOnClickListener(new ClickListener() {
            @Override public void doClick(View view) {
                target.onClickItem$app_appstoreRelease(view);
            }
        });
        ViewBinder.findRequiredView(source, R.id.contact, "method 'onClickItem$app_appstoreRelease'").setOnClickListener(new ClickListener() {
            @Override public void doClick(View view) {
                target.onClickItem$app_appstoreRelease(view);
            }
        });
        ViewBinder.findRequiredView(source, R.id.cards, "method 'onClickItem$app_appstoreRelease'").setOnClickListener(new ClickListener() {
            @Override public void doClick(View view) {
                target.onClickItem$app_appstoreRelease(view);
            }
        });
        ViewBinder.findRequiredView(source, R.id.settings, "method 'onClickItem$app_appstoreRelease'").setOnClickListener(new ClickListener() {
            @Override public void doClick(View view) {
                target.onClickItem$app_appstoreRelease(view);
            }
        });
        ViewBinder.findRequiredView(source, R.id.add_recipient, "method 'onClickItem$app_appstoreRelease'").setOnClickListener(new ClickListener() {
            @Override public void doClick(View view) {
                target.onClickItem$app_appstoreRelease(view);
            }
        });
        ViewBinder.findRequiredView(source, R.id.home, "method 'onClickItem$app_appstoreRelease'").setOnClickListener(new ClickListener() {
            @Override public void doClick(View view) {
                target.onClickItem$app_appstoreRelease(view);
            }
        });
        ViewBinder.findRequiredView(source, R.id.new_payment, "method 'onClickItem$app_appstoreRelease'").setOnClickListener(new ClickListener() {
            @Override public void doClick(View view) {
                target.onClickItem$app_appstoreRelease(view);
            }
        });
    }
}
