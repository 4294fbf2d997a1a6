/*
 * Callback that receives either the value on success or the Throwable on failure.
 */
package unnamed;

public interface ResultCallback<V> {
   void onSuccess(V value);

   void onFailure(Throwable error);
}
