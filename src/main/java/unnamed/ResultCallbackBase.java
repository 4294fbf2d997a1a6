package unnamed;

/**
 * A ResultCallback that ignores values; subclasses say what a failure does.
 */
public abstract class ResultCallbackBase implements ResultCallback<Object> {
    @Override
    public void onSuccess(Object value) {
    }
}
