/*
 * Builds a form field made of a checkbox and an info text; initView inflates the layout and fills
 * the two public fields that every other method reads, so it must run first. The field's input is
 * a non-null marker string while checked and null while unchecked. Validation errors appear only
 * as a recolored box: setValidationError passes the unchecked state to updateCheckboxTint, which
 * picks the error or normal color for the unchecked box. The hint becomes the info text, with any
 * mention of the terms underlined.
 */
package se.rensavia.androidapp.views.uicontrols.form.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import java.util.Locale;

import se.rensavia.androidapp.R;

public class CheckboxView extends BaseFormView {

    public AppCompatCheckBox checkBox;
    public TextView infoText;

    public CheckboxView(Context context) {
        super(context);
    }

    public CheckboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckboxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("RestrictedApi")
    public final void updateCheckboxTint(boolean isMissingInput) {
        int textColor;

        if (isMissingInput) {
            textColor = getResources().getColor(R.color.form_error);
        } else {
            textColor = getResources().getColor(R.color.form_text);
        }
        int checkedColor = getResources().getColor(R.color.form_checked);

        // The negated state_checked row matches an unchecked box and pairs with textColor, and the
        // second row pairs a checked box with checkedColor, so the error color can only show while
        // the box is unchecked.
        final int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };
        final int[] colors =
                new int[]{
                        textColor,
                        checkedColor
                };

        final ColorStateList colorStateList = new ColorStateList(states, colors);

        checkBox.setSupportButtonTintList(colorStateList);
    }

    @Override
    public void initView() {
        RelativeLayout.inflate(getContext(), R.layout.view_checkbox, this);
        checkBox = findViewById(R.id.CheckBox_Checkbox);
        infoText = findViewById(R.id.TextView_Info);

        // Starts in the normal tint; it uses checkBox, so it must come after the findViewById
        // calls.
        updateCheckboxTint(false);

        checkBox.setAlpha((float).54);
    }

    @Nullable
    @Override
    public String getInput() {
        // A non-null string means checked, so the box reads as empty input exactly when it is
        // unchecked.
        return checkBox.isChecked() ? "ensureNonEmptyValidatorGivesGreenLight" : null;
    }

    @Override
    public View getInputView() {
        return checkBox;
    }

    @Override
    public void setInput(String input) {
    }

    @Override
    public void setInputType(int inputType) {
    }

    @Override
    public void setLayoutHint(String hint) {
        SpannableString content = new SpannableString(hint);

        // Underline the hint's words that name the terms (the terms button's text, in any case);
        // a hint that does not name them stays plain.
        final String terms = getContext().getString(R.string.form_terms_button).toLowerCase(Locale.ROOT);

        final int termsStart = hint.toLowerCase(Locale.ROOT).indexOf(terms);

        final int termsEnd = termsStart + terms.length();

        if (termsStart >= 0) {
            content.setSpan(new UnderlineSpan(), termsStart, termsEnd, 0);
        }
        infoText.setText(content);
    }

    @Override
    public void setValidationError(String message) {
        // The message text is ignored: an unchecked box gets the error tint and a checked one the
        // normal tint.
        updateCheckboxTint(!checkBox.isChecked());
    }
}
