/*
 * Converts one input into a result and may throw the declared exception type.
 */
package unnamed;

public interface Transformer<TInput, TResult, TException extends Throwable> {

  TResult transform(TInput input) throws TException;
}
