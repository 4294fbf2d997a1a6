/*
 * Abstract type exposing primary and secondary policies and an apply step.
 */
package unnamed;

public abstract class BaseSelector {

    public abstract Policy getPrimary();
    public abstract Policy getSecondary();

    public abstract void apply(ApplyParams param, ApplyResult applyResult);

}
