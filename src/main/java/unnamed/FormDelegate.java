/*
 * onFormError also receives the ApiCall that failed, not only the error.
 */
package unnamed;

/**
 * The owner of a form: told when a validation round passes, and of a server or network error met
 * while validating.
 */
public interface FormDelegate {

    void onSubmit();

    void onFormError(ApiError error, ApiCall<?> call);
}
