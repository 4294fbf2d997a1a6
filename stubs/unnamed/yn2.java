package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' Task (R8 name yn2): the pending result of a recogniser call. As with
 * Task, listeners run on the main thread, also when they are added after the result is in.
 */
public class yn2<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<wn2<T>> successListeners = new ArrayList<>();
    private final List<vn2> failureListeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** addOnSuccessListener */
    public synchronized yn2<T> a(wn2<T> listener) {
        successListeners.add(listener);
        if (complete) post();
        return this;
    }

    /** addOnFailureListener */
    public synchronized yn2<T> a(vn2 listener) {
        failureListeners.add(listener);
        if (complete) post();
        return this;
    }

    public synchronized void setResult(T result) {
        this.result = result;
        complete = true;
        post();
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        post();
    }

    private void post() {
        mainHandler.post(this::deliver);
    }

    private void deliver() {
        List<wn2<T>> onSuccess;
        List<vn2> onFailure;
        synchronized (this) {
            onSuccess = new ArrayList<>(successListeners);
            onFailure = new ArrayList<>(failureListeners);
            successListeners.clear();
            failureListeners.clear();
        }
        if (exception == null) {
            for (wn2<T> listener : onSuccess) listener.onSuccess(result);
        } else {
            for (vn2 listener : onFailure) listener.onFailure(exception);
        }
    }
}
