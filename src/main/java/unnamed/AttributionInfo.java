package unnamed;

/**
 * The attribution a ResponseData may carry.
 */
public class AttributionInfo {
}
