package unnamed;

/**
 * The attribution a Message2 may carry.
 */
public class AttributionInfo {
}
