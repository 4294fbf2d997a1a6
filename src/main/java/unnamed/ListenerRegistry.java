package unnamed;

/**
 * Listeners are registered and unregistered by passing the same CardModel2 argument.
 */
public interface ListenerRegistry {
    void addListener(CardModel2 cardModel);
    void removeListener(CardModel2 cardModel);
}
