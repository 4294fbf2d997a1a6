/*
 * Abstract subclass of BaseAdWrapper that adds no members of its own.
 */
package unnamed;

public abstract class AbstractAdHelper extends BaseAdWrapper {
}
