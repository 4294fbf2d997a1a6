package unnamed;

/**
 * Runs a unit of work and returns its result.
 */
public interface TransactionRunner {

    <T> T runInTransaction(Transaction<T> tSupplier);

    /**
     * The unit of work passed to runInTransaction; its execute result goes back to the caller.
     */
    interface Transaction<T> {
        T execute();
    }
}
