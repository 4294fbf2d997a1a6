package unnamed;

/**
 * Output of BaseSelector.apply.
 */
public class ApplyResult {
}
