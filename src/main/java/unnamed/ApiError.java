/*
 * Plain error value: the constructors set status, code and message, and the setters change the
 * handling and display flags that screens read.
 */
package unnamed;

/**
 * An API error: the HTTP status (0 without a response), the server's error code and message as
 * read from the error body, and how the screens are to show it.
 */
public class ApiError {
    public int statusCode;
    public String code;
    public String message;
    public String requestId;
    /**
     * handled and recoverable start false, and the five flags below start true. So a new error is
     * reported, retryable, dismissable, and shown as both a message and a dialog, unless a setter
     * turns that off.
     */
    public boolean handled;
    public boolean recoverable;
    public boolean reportable = true;
    public boolean retryable = true;
    public boolean dismissable = true;
    public boolean showMessage = true;
    public boolean showDialog = true;

    // Gson uses this one for error bodies, so the defaults above hold for them too.
    public ApiError() {
    }

    public ApiError(int statusCode, String code, String message) {
        this.statusCode = statusCode;
        this.code = code;
        this.message = message;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public void setRecoverable(boolean recoverable) {
        this.recoverable = recoverable;
    }

    public void setReportable(boolean reportable) {
        this.reportable = reportable;
    }

    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    public void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    public void setShowMessage(boolean showMessage) {
        this.showMessage = showMessage;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    @Override
    public String toString() {
        // For example, ApiError(404, "not_found", m) prints as 404 not_found, and a missing code
        // prints as null.
        return statusCode + " " + code;
    }
}
