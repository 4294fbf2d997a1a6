package unnamed;

/**
 * One of the two policies a BaseSelector offers.
 */
public interface Policy {
}
