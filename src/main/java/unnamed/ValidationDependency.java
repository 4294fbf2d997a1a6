/*
 * Links a field to the dependent FormField and to the input that triggers it; both are fixed at
 * construction.
 */
package unnamed;

/**
 * Held by a field whose valid input equal to {@code input} makes the dependent field validate.
 */
public class ValidationDependency {

    public final FormField dependentField;
    public final String input;

    public ValidationDependency(FormField dependentField, String input) {
        this.dependentField = dependentField;
        this.input = input;
    }

    public FormField getDependentField() {
        return dependentField;
    }
}
