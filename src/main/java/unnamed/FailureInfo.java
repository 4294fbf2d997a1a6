package unnamed;

/**
 * Details of a failure passed to StatusCallbacks.onFailure.
 */
public class FailureInfo {
}
