/*
 * Checks one field input and reports the error types it can raise.
 */
package unnamed;

/**
 * One validation rule of a field. The result goes to the field's MessageListener; getTypes lists
 * the error types the rule can report, each needing its message attribute on the field.
 */
public interface InputValidator {

    void validate(ValidationInput input);

    int[] getTypes();
}
