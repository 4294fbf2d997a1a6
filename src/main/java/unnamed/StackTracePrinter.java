/*
 * Failure callback that prints the throwable's stack trace to standard error; its success handling
 * is inherited from ResultCallbackBase.
 */
package unnamed;

public final class StackTracePrinter extends ResultCallbackBase {
    public StackTracePrinter(){}

    @Override
    public final void onFailure(Throwable throwable) {
        throwable.printStackTrace();
    }

}
