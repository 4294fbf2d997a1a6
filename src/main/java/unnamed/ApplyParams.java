package unnamed;

/**
 * Input of BaseSelector.apply.
 */
public class ApplyParams {
}
