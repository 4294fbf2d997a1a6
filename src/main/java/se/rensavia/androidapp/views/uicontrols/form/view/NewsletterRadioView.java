/*
 * Presents a yes/no radio pair with a title as a form field. Its input is "true", "false", or null
 * while nothing is picked. initView inflates the layout and lets ButterKnife fill the four view
 * fields through NewsletterRadioView_ViewBinding, which also routes each check change to
 * radioButtonChecked. Errors show only as tint: setValidationError ignores its message and colors
 * the unchecked buttons with the error color while neither button is checked.
 */
package se.rensavia.androidapp.views.uicontrols.form.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import se.rensavia.androidapp.R;

public class NewsletterRadioView extends BaseFormView {

    public RadioGroup radioGroup;
    public RadioButton radioButtonYes;
    public RadioButton radioButtonNo;
    public TextView title;

    public void radioButtonChecked() {
        // Each check change reruns the tint, which drops the error color once either button is
        // checked.
        setValidationError(null);
    }

    public NewsletterRadioView(Context context) {
        super(context);
    }

    public NewsletterRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsletterRadioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Below API level 21 the color list is built but never applied, so the buttons keep their
     * default tint.
     */
    public final void updateRadioTint(boolean isMissingInput) {
        int unchecked;

        if (isMissingInput) {
            unchecked = getResources().getColor(R.color.form_error);
        } else {
            unchecked = getResources().getColor(R.color.form_hint);
        }
        int checked = getResources().getColor(R.color.form_checked);

        final int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };
        final int[] colors =
                new int[]{
                        unchecked,
                        checked
                };

        final ColorStateList colorStateList = new ColorStateList(states, colors);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            radioButtonYes.setButtonTintList(colorStateList);
            radioButtonNo.setButtonTintList(colorStateList);
        }
    }

    @Override
    public void initView() {
        RelativeLayout.inflate(getContext(), R.layout.view_newsletter_radio, this);
        // This must follow the inflate, because the binding looks the views up by id inside this
        // view.
        ButterKnife.bind(this, this);

        // This needs the radio buttons that the bind call just assigned.
        updateRadioTint(false);
    }

    @Nullable
    @Override
    public String getInput() {
        final int selectedId = radioGroup.getCheckedRadioButtonId();
        String input = null;

        // -1 is RadioGroup's value for no checked button; any other checked id that is not the yes
        // button counts as no and gives "false".
        if (selectedId != -1 && selectedId == radioButtonYes.getId()) {
            input = "true";
        } else if (selectedId != -1) {
            input = "false";
        }

        return input;
    }

    @Override
    public View getInputView() {
        return radioButtonYes;
    }

    @Override
    public void setInput(String input) {}

    @Override
    public void setInputType(int inputType) {}

    @Override
    public void setLayoutHint(String hint) {
        title.setText(hint);
    }

    @Override
    public void setValidationError(String message) {
        updateRadioTint(!radioButtonYes.isChecked() && !radioButtonNo.isChecked());
    }
}
