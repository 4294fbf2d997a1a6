// Stand-in for Play services' Tasks result holder (zzu) that a continuation completes.
package unnamed;

public class Continuation<TResult> {
    public TResult result;
    public Exception exception;
    public boolean complete;

    public void setResult(TResult result) {
        this.result = result;
        this.complete = true;
    }

    public void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }
}
