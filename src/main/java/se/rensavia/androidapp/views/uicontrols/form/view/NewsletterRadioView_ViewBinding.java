/*
 * ButterKnife binder for NewsletterRadioView. Its constructor looks up the group, the title and
 * both buttons by id in source and stores them in the target's public fields. It also attaches a
 * check listener to each button that calls radioButtonChecked. It runs when ButterKnife.bind is
 * called from the view's initView, so the target's fields stay null until then.
 */
package se.rensavia.androidapp.views.uicontrols.form.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;

import butterknife.internal.Utils;

/**
 * NO REFACTOR (used by ButterKnife)
 */
public class NewsletterRadioView_ViewBinding implements Unbinder {

    public NewsletterRadioView_ViewBinding(NewsletterRadioView target, View source) {
        // A required lookup fails at bind time when an id is absent or has the wrong type, and the
        // quoted description names the field in that failure.
        target.radioGroup = Utils.findRequiredViewAsType(
                source,
                R.id.RadioGroup_RadioGroup,
                "field 'radioGroup'",
                RadioGroup.class
        );
        target.title = Utils.findRequiredViewAsType(
                source,
                R.id.TextView_Title,
                "field 'title'",
                TextView.class
        );
        // The button is fetched as a plain View so the same object can be cast into the field and
        // also given the listener.
        View view = Utils.findRequiredView(
                source,
                R.id.RadioButton_Yes,
                "field 'radioButtonYes' and method 'radioButtonChecked'"
        );
        target.radioButtonYes = Utils.castView(
                view,
                R.id.RadioButton_Yes,
                "field 'radioButtonYes'",
                RadioButton.class
        );
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // isChecked is ignored, so this runs on both checking and unchecking;
                        // switching from one button to the other calls it once for each button.
                        target.radioButtonChecked();
                    }
                }
        );
        // The view variable is reused for the second button, with the same cast-then-listen steps.
        view = Utils.findRequiredView(
                source,
                R.id.RadioButton_No,
                "field 'radioButtonNo' and method 'radioButtonChecked'"
        );
        target.radioButtonNo = Utils.castView(
                view,
                R.id.RadioButton_No,
                "field 'radioButtonNo'",
                RadioButton.class
        );
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        target.radioButtonChecked();
                    }
                }
        );
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
