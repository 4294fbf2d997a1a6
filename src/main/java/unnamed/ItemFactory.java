package unnamed;

public interface ItemFactory {
    /**
     * Creates the validator for the item at the given position.
     */
    InputValidator createItem(int position, MessageListener listener);
}
