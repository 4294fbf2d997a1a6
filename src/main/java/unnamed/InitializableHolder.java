/*
 * Contract that exposes a ResultSource and whether it is initialized.
 */
package unnamed;

public interface InitializableHolder {
    ResultSource getResultSource();

    boolean isInitialized();
}
