/*
 * Callback that receives a ValidationInput together with its ValidationResult in one call.
 */
package unnamed;

public interface MessageListener {

	void onMessage(ValidationInput input, ValidationResult result);
}
