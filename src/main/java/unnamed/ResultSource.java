package unnamed;

/**
 * Where an InitializableHolder's result comes from.
 */
public interface ResultSource {
}
