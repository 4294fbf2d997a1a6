/*
 * Builds validators by validation type, wired to a message listener.
 */
package unnamed;

public interface InputValidatorFactory {
    /**
     * Creates the validator for the given validation type.
     */
    InputValidator createValidator(int validationType, MessageListener listener);
}
