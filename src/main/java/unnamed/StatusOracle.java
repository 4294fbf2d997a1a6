/*
 * A single query returning every transport context that still needs sending.
 */
package unnamed;

/**
 * Knows which transport contexts still have events waiting to be sent.
 */
public interface StatusOracle {
    Iterable<TransportContext> loadActiveContexts();
}
