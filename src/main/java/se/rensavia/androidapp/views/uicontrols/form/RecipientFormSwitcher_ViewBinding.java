/*
 * Fills the switcher's tabLayout and form fields from the views with ids formTabLayout and form,
 * and fails if either view is missing or of another type. unbind does nothing, so the fields keep
 * their views.
 */
package se.rensavia.androidapp.views.uicontrols.form;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import se.rensavia.androidapp.R;

import butterknife.internal.Utils;

public class RecipientFormSwitcher_ViewBinding implements Unbinder {
    public RecipientFormSwitcher_ViewBinding(
            RecipientFormSwitcher recipientFormSwitcher, View view) {
        recipientFormSwitcher.tabLayout = Utils.findRequiredViewAsType(view, R.id.formTabLayout, "field 'tabLayout'", TabLayout.class);
        recipientFormSwitcher.form = Utils.findRequiredViewAsType(view, R.id.form, "field 'form'", RecipientForm.class);
    }

    @Override
    public void unbind() {
    }
}
