package unnamed;

/**
 * Options handed with an Action to ActionHandler.handleAction.
 */
public class ActionOptions {
}
