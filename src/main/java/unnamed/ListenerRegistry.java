package unnamed;

import se.rensavia.androidapp.data.model.CardModel;

/**
 * Listeners are registered and unregistered by passing the same CardModel argument.
 */
public interface ListenerRegistry {
    void addListener(CardModel cardModel);
    void removeListener(CardModel cardModel);
}
