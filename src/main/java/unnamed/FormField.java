/*
 * Declares what a form needs from each field: its text whole or split into parts, the view to
 * focus and its keyboard action, a validate trigger, and an optional dependency whose input
 * decides whether another field is revalidated.
 */
package unnamed;

import android.view.View;

/**
 * A field of a BaseInputForm: its input as text (and as parts, for fields made of several inputs),
 * the view that takes the keyboard, its validation and the dependency that revalidates another
 * field.
 */
public interface FormField {

    String getInput();

    void setInput(String input);

    String[] getSubinputs();

    void setSubinputs(String[] subinputs);

    String getDescription();

    View getInputView();

    void setImeOption(int imeOption);

    void validate();

    boolean hasDependency();

    boolean isDependencyInput(String input);

    ValidationDependency getValidationDependency();

    void setValidationDependency(ValidationDependency dependency);
}
