/*
 * Single-method callback that receives a result string.
 */
package unnamed;

public interface ResultListener {
    void onResult(String result);
}
