/*
 * Base for scrolling forms whose first child holds the form fields. A posted task collects the
 * enabled fields in visual order into fieldsByIndex and sets IME action Next on each and Done on
 * the last; that order drives focus moves, scrolling and which invalid field is shown first.
 * validateAll starts a round that calls validate on each enabled field without a dependency.
 * pendingFields is filled through registerField and drained by onFieldValidated. When nothing is
 * pending the round ends: the delegate's onSubmit runs if every result was valid and the keyboard
 * hides, otherwise the earliest invalid field gets focus.
 */
package se.rensavia.androidapp.views.uicontrols.form;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ScrollView;

import java.util.HashSet;
import java.util.Set;

import se.rensavia.androidapp.views.uicontrols.form.view.AutoCompleteView;

import unnamed.ActionDispatcher;
import unnamed.ApiCall;
import unnamed.ApiError;
import unnamed.FormDelegate;
import unnamed.FormField;
import unnamed.FormListener;
import unnamed.ValidationResult;

public abstract class BaseInputForm extends ScrollView implements FormListener {

    /**
     * May stay null; each use checks it, so a form without a delegate still validates but never
     * submits.
     */
    public FormDelegate formDelegate;

    /**
     * Keys are 0-based visual positions; empty until the posted collection task has run, so
     * getNextField finds nothing before then.
     */
    public SparseArray<FormField> fieldsByIndex;

    /**
     * Fields whose validation result the current round still awaits.
     */
    public Set<FormField> pendingFields = new HashSet<>();
    /**
     * Earliest invalid field by visual position seen so far in the round; reset to null by
     * validateAll.
     */
    public FormField firstInvalidField;
    /**
     * AND of every result in the round; validateAll starts it at true.
     */
    public boolean allValid;
    /**
     * Set by validateAll and cleared when the last pending field reports (or at once when none is
     * pending). It blocks overlapping rounds.
     */
    public boolean validating = false;

    public ActionDispatcher eventObserver;

    public BaseInputForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFields();
    }

    public BaseInputForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFields();
    }

    public BaseInputForm(Context context) {
        super(context);
        initFields();
    }

    @Override
    public void reinitialize() {
        // Rebuilds fieldsByIndex, needed after fields are enabled, disabled or added, since
        // collection skips disabled fields.
        initFields();
    }

    public String getInputById(int id) {
        // Returns null when no view has this id; the cast assumes any view found is a FormField.
        FormField field = (FormField) findViewById(id);
        return field != null ? field.getInput() : null;
    }

    public String getTextById(int id) {
        // Reads the displayed text of an AutoCompleteView rather than a FormField input.
        AutoCompleteView field = findViewById(id);
        return field != null ? field.getText() : null;
    }

    public void setInputById(int id, String value) {
        FormField field = (FormField) findViewById(id);
        if (field != null) {
            field.setInput(value);
        }
    }

    public void setSubinputsById(int id, String[] values) {
        FormField field = (FormField) findViewById(id);
        if (field != null) {
            field.setSubinputs(values);
        }
    }

    public FormField getFieldById(int id) {
        return (FormField) findViewById(id);
    }

    public ImageView getImageViewById(int id) {
        return findViewById(id);
    }

    public void setEventObserver(ActionDispatcher eventObserver) {
        this.eventObserver = eventObserver;
    }

    public void setFormDelegate(FormDelegate formDelegate) {
        this.formDelegate = formDelegate;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Keeps the soft keyboard from staying open once the form leaves the window.
        hideKeyboard();
    }

    @Override
    public SparseArray<String> getContextualParams() {
        // No contextual parameters by default; InvoiceForm and PaymentForm override this.
        return null;
    }

    @Override
    public boolean hasContextualParam(int key) {
        return false;
    }
    @Override
    public String getParamValue(int key, int messageResId) {
        return null;
    }

    public final void initFields() {
        // A fresh array is assigned at once, so reads before the posted task runs see an empty map
        // rather than stale fields.
        fieldsByIndex = new SparseArray<>();

        // Collecting Form fields in visual order, so we can do auto-scroll and stuff.
        post(new Runnable() {
            @Override public void run() {
                // Posted so it runs after the current message, once the layout exists; it assumes
                // child 0 is a ViewGroup.
                collectFields(0, (ViewGroup) getChildAt(0), fieldsByIndex);
                for (int i = 0; i < fieldsByIndex.size(); i++) {
                    // Example: with three fields the IME actions become Next, Next, Done.
                    fieldsByIndex.get(i)
                        .setImeOption(i == fieldsByIndex.size() - 1
                            ? EditorInfo.IME_ACTION_DONE
                            : EditorInfo.IME_ACTION_NEXT);
                }
            }
        });
    }

    /**
     * Depth-first walk: an enabled FormField takes the next index and is not descended into; any
     * other ViewGroup, including a disabled FormField that is one, is searched. The next free
     * index is returned so numbering carries on across nested groups.
     */
    public int collectFields(int index, ViewGroup parent, SparseArray<FormField> fieldSparseArray) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof FormField && child.isEnabled()) {
                fieldSparseArray.put(index, (FormField) child);
                index++;

            } else if (child instanceof ViewGroup) {
                index = collectFields(index, (ViewGroup) child, fieldSparseArray);
            }
        }
        return index;
    }

    @Override
    public void onFieldFocusRequested(FormField field, boolean scroll) {
        // Focus moves to the field after the one asking, not to that field itself.
        focusField(getNextField(field), scroll);
    }

    public final void focusField(final FormField field, final boolean scroll) {
        if (field != null && field.getInputView() != null) {
            // Delayed 50 ms, and showKeyboard waits another 50 ms, so the keyboard request comes
            // about 100 ms after the call.
            postDelayed(new Runnable() {
                @Override public void run() {
                    field.getInputView().requestFocus();
                    if (scroll) {
                        // Scrolls to the field's getTop, its offset inside its own parent.
                        smoothScrollTo(0, ((View) field).getTop());
                    }
                    showKeyboardFor(BaseInputForm.this, field.getInputView());
                }
            }, 50);
        }
    }

    public static void showKeyboardFor(BaseInputForm form, View view) {
        form.showKeyboard(view);
    }

    public final void showKeyboard(final View view) {
        // A null view is ignored.
        if (view == null) {
            return;
        }

        postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 50);
    }

    public final void hideKeyboard() {
        post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides whatever keyboard belongs to this window, not only one opened by this
                // form.
                imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
            }
        });
    }

    public final FormField getNextField(FormField field) {
        FormField nextField = null;
        // Linear search by equals; for the last field, or a field never collected, the result is
        // null because SparseArray.get returns null for a missing key.
        for (int i = 0; i < fieldsByIndex.size(); i++) {
            if (fieldsByIndex.get(i).equals(field)) {
                nextField = fieldsByIndex.get(i + 1);
                break;
            }
        }

        return nextField;
    }

    @Override
    public void scrollToNextField(FormField field) {
        final FormField nextField = getNextField(field);
        if (nextField != null) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(0, ((View) nextField).getTop());
                }
            }, 10);
        }
    }

    @Override
    public void registerField(FormField formField) {
        // The pending set ignores duplicates, so registering a field twice still needs only one
        // result.
        pendingFields.add(formField);
    }

    @Override
    public void onFormError(ApiError error, ApiCall call) {
        if (formDelegate != null) {
            formDelegate.onFormError(error, call);
        }
    }

    @Override
    public void onFormComplete() {

    }

    @Override
    public void onFieldValidated(FormField formField, String input, ValidationResult validationResult) {
        // Removing a field that was never registered changes nothing; only the set becoming empty
        // ends the round.
        pendingFields.remove(formField);
        allValid &= validationResult.valid;

        // Keeps the invalid field with the smallest visual key. Example: fields at keys 3 and 1
        // fail in that order; 3 is stored first, then 1 replaces it because 1 < 3.
        if (firstInvalidField == null) {
            firstInvalidField = validationResult.valid ? null : formField;
        } else if (!validationResult.valid) {
            // A field that is not in fieldsByIndex never replaces the stored one.
            int formFieldIndex = fieldsByIndex.indexOfValue(formField);
            if (formFieldIndex != -1) {
                int firstInvalidFieldIndex = fieldsByIndex.indexOfValue(firstInvalidField);
                if (fieldsByIndex.keyAt(formFieldIndex) < fieldsByIndex.keyAt(firstInvalidFieldIndex)) {
                    firstInvalidField = formField;
                }
            }
        }

        // A valid field whose input triggers its dependency validates the dependent field now;
        // validateGroup skips fields with a dependency, so they are checked only this way.
        if (validationResult.valid && formField.isDependencyInput(input)) {
            formField.getValidationDependency().getDependentField().validate();
        }

        // The round ends only once every pending field has reported.
        if (pendingFields.isEmpty()) {
            if (formDelegate != null) {
                if (allValid) {
                    formDelegate.onSubmit();
                }
            }

            // Cleared after onSubmit, so a validateAll call made from inside onSubmit is still
            // ignored.
            validating = false;

            if (allValid) {
                hideKeyboard();
            } else {
                // Focuses and scrolls to the earliest invalid field.
                focusField(firstInvalidField, true);
            }
        }
    }

    @Override
    public void validateAll() {
        // Ignored while a round is running.
        if (!validating) {
            validating = true;
            // Round state is reset before any field is validated.
            pendingFields.clear();
            firstInvalidField = null;
            allValid = true;

            // Walks the live view tree the same way as collectFields, so a field enabled after
            // collection still validates.
            validateGroup((ViewGroup) getChildAt(0));

            // With no field to report (none enabled, or none that validates), the round ends valid
            // here.
            if (pendingFields.isEmpty()) {
                validating = false;
                if (formDelegate != null) {
                    formDelegate.onSubmit();
                }
                hideKeyboard();
            }
        }
    }

    public final void validateGroup(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof FormField && child.isEnabled()) {
                FormField field = (FormField) child;
                if (!field.hasDependency()) {
                    field.validate();
                }

            } else if (child instanceof ViewGroup) {
                validateGroup((ViewGroup) child);
            }
        }
    }

    @Override
    public FormField getFieldAt(int fieldId) {
        return (FormField) findViewById(fieldId);
    }
}
