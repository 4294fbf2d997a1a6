/*
 * A single operation with no arguments that callers run through execute.
 */
package unnamed;

/**
 * A unit of work run through execute; ActionAdapter turns a Delegate into one.
 */
public interface Action {
    void execute();
}
