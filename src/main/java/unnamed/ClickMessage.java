package unnamed;

/**
 * The ResponseData made for a click package.
 */
public class ClickMessage extends ResponseData {
}
