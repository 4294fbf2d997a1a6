package unnamed;

/**
 * The Message2 made for a click package.
 */
public class ClickMessage extends Message2 {
}
