/*
 * Declares the calls that run from fields to their form: joining a validation round, reporting
 * each result, asking for focus or the next field, reading the form's params by int key, and
 * ending with completion or an error.
 */
package unnamed;

import android.util.SparseArray;

/**
 * The form as its fields see it: fields find it by walking up their parents, register for a
 * validation round, report their results and ask for focus and the form's contextual params.
 */
public interface FormListener {

    void reinitialize();

    SparseArray<String> getContextualParams();

    boolean hasContextualParam(int key);

    String getParamValue(int key, int messageResId);

    void onFieldFocusRequested(FormField field, boolean scroll);

    void scrollToNextField(FormField field);

    void registerField(FormField field);

    void onFormError(ApiError error, ApiCall call);

    void onFormComplete();

    void onFieldValidated(FormField field, String input, ValidationResult result);

    void validateAll();

    FormField getFieldAt(int fieldId);
}
