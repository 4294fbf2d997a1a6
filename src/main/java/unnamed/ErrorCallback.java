package unnamed;

/**
 * A callback that receives an {@link Exception}.
 */
public interface ErrorCallback
{
    /**
     * @param ex the exception
     */
    void onError(Exception ex);
}
