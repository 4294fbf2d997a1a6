package unnamed;

import dagger.internal.Factory;

/**
 * A Dagger factory: each get() provides a T.
 */
public interface ValueFactory<T> extends Factory<T> {
}
