/*
 * Callbacks for the start of an operation and for its failure, with a FailureInfo.
 */
package unnamed;

public interface StatusCallbacks {
    void onStart();

    void onFailure(FailureInfo info);
}
