/*
 * Receives an API error together with its call and the names of the affected fields, which may be
 * none.
 */
package unnamed;

public interface FormErrorListener {
    void onFormError(ApiError apiError, ApiCall apiCall, String... fieldNames);
}
