/*
 * Each constructor sets valid and one group of the optional fields and leaves the rest at null or
 * 0, so a reader checks the field that fits the case it expects.
 */
package unnamed;

/**
 * A validator's verdict: valid or the error type with its message argument, a message to show
 * with a valid input (a bank or print name), or the server error that ended the check.
 */
public class ValidationResult {

    public final boolean valid;
    /**
     * 0 when no error type was given.
     */
    public int errorType;
    public String errorArg;
    public String message;
    public ApiError formError;
    public ApiCall formErrorCall;

    public ValidationResult(boolean valid) {
        this.valid = valid;
    }

    public ValidationResult(boolean valid, int errorType) {
        this(valid);
        this.errorType = errorType;
    }

    public ValidationResult(boolean valid, int errorType, String errorArg) {
        this(valid, errorType);
        this.errorArg = errorArg;
    }

    public ValidationResult(boolean valid, String message) {
        this(valid);
        this.message = message;
    }

    /**
     * A failed server call: the input could not be checked, so it does not pass.
     */
    public ValidationResult(ApiError formError, ApiCall formErrorCall) {
        // Always invalid with errorType left at 0, so callers tell this case apart by formError
        // being set.
        this(false);
        this.formError = formError;
        this.formErrorCall = formErrorCall;
    }
}
