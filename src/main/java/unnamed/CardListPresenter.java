/*
 * Keeps the user's saved payment cards in step across a local per-user store, the network and the
 * selected card held by CardStorage, and pushes changes to weakly held listeners and an attached
 * view. Adding a card listener first loads the persisted list and then starts a network refresh. A
 * successful fetch saves the list, reconciles and defaults the selection, then notifies listeners.
 * Every notification is posted to the handler, so listener and view callbacks run on that
 * handler's thread, not the caller's. The one pending cards request sits in cardsCall and is
 * registered with, and later released from, the application's storage.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.segment.analytics.Properties;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import okhttp3.ResponseBody;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.GetCardsResponse;
import se.rensavia.androidapp.data.model.CardModel;
import se.rensavia.androidapp.data.model.SessionModel;

public class CardListPresenter implements CardListContract {

    /**
     * Held weakly so the presenter does not keep a detached view alive. It is null until
     * attachView runs, and every view notification checks for that.
     */
    public WeakReference<CardListView> view;

    public Context context;
    public Handler handler;

    /**
     * Both sets are backed by WeakHashMap (see the constructor), so a listener that is no longer
     * referenced elsewhere drops out without being removed.
     */
    public Set<CardListListener> cardListeners;
    public Set<SelectedCardListener> selectedCardListeners;

    public SessionModel session;
    public Api api;
    /**
     * The pending cards request, or null when there is none. refreshCards replaces it and
     * cancelCardsRequest clears it.
     */
    public ApiCall<GetCardsResponse> cardsCall;
    public CardStore cardStore;

    public CardListPresenter(Context context, Handler handler, SessionModel session,
                             Api api, CardStore cardStore) {
        this.session = session;
        this.api = api;
        this.cardStore = cardStore;
        this.context = context;
        this.handler = handler;
        // Sets built on WeakHashMap keys hold listeners weakly and compare them by equals and
        // hashCode, so adding the same listener twice keeps one entry.
        cardListeners = Collections.newSetFromMap(new WeakHashMap<>());
        selectedCardListeners = Collections.newSetFromMap(new WeakHashMap<>());
    }

    // Push events
    public final void notifyCardListeners(final List<CardModel> cards) {

        // The list is not copied: each listener gets the same instance later, on the handler's
        // thread. This loop only schedules the work.
        for (final CardListListener listener : cardListeners) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCardsChanged(cards);
                }
            });
        }
    }

    public final void notifySelectedCardListeners(final CardModel card) {

        for (final SelectedCardListener listener : selectedCardListeners) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSelectedCardChanged(card);
                }
            });
        }
    }

    public final void notifyViewError(final ApiCall call, final ApiError error) {

        // The view is read once, now. If it was never attached or has been collected, the event is
        // dropped, not queued.
        final CardListView currentView = view != null ? view.get() : null;
        if (currentView != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    currentView.showError(call, error);
                }
            });
        }
    }

    public final void notifyViewCardsLoaded() {
        final CardListView currentView = view != null ? view.get() : null;
        if (currentView != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    currentView.onCardsLoaded();
                }
            });
        }
    }

    public final void notifyViewCardsFailed() {
        final CardListView currentView = view != null ? view.get() : null;
        if (currentView != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    currentView.onCardsFailed();
                }
            });
        }
    }

    // Loads the cards persisted for the current user
    public final void fetchCards(final LoadCallback callback) {
        // Persisted cards are keyed per user by appending CARDS to the universal customer id, e.g.
        // id 42 gives the key 42CARDS. onCardsFetched builds the same key, so the two must stay
        // identical for saved cards to be found.
        String namespace = session.getUser().getUniversalCustomerId() + "CARDS";

        // The anonymous TypeToken subclass captures the generic List<CardModel> type so the store
        // can rebuild the element type. The result arrives through callback.
        cardStore.load(namespace, new TypeToken<List<CardModel>>() {}.getType(), callback);
    }

    // Persisted cards callbacks
    public final LoadCallback persistedCardsCallback() {

        // A stored list goes straight to listeners. A load failure falls back to a network
        // refresh, and since addCardListener also refreshes, the later refresh cancels the earlier
        // call.
        return new LoadCallback<List<CardModel>>() {
            @Override
            public void onSuccess(List<CardModel> persistedCards) {
                notifyCardListeners(persistedCards);
            }
            @Override
            public void onFailure(Exception ex) {
                Log.e("Rensavia", "Failed to load persisted cards", ex);
                refreshCards();
            }
        };
    }

    /**
     * Replaces the stored selection with the freshly fetched card that has the same id, so updated
     * fields replace stale ones. If nothing was selected or no fetched card matches, the stored
     * selection is cleared.
     */
    public final void reconcileSelectedCard(List<CardModel> cards) {
        CardModel oldSelectedCard = CardStorage.loadCard(context);
        CardModel newSelectedCard = null;
        if (oldSelectedCard != null) {
            for (CardModel updatedCard : cards) {
                // Matching is by card id only, and the first match wins.
                if (updatedCard.getCardId().equals(oldSelectedCard.getCardId())) {
                    newSelectedCard = updatedCard;
                    break;
                }
            }
        }
        if (newSelectedCard != null) {
            CardStorage.saveCard(context, newSelectedCard);
        } else {
            CardStorage.clearCard(context);
        }
    }

    /**
     * Releases the call from the application's storage, the counterpart of the register step in
     * refreshCards. The application context must implement AppComponent, or the cast throws
     * ClassCastException.
     */
    public final void cancelCardsRequest() {
        if (cardsCall != null) {
            AppComponent applicationComponent = (AppComponent) context.getApplicationContext();
            applicationComponent.getStorage().release(cardsCall);
            cardsCall = null;
        }
    }

    /**
     * Runs after reconcileSelectedCard, so a selection that vanished from the new list is already
     * cleared and the first card becomes the default. Example: stored selection A and fetched [B,
     * C] means reconcile clears A, then B is saved and selected-card listeners get B. An empty
     * list clears any selection, and a null list does nothing.
     */
    public final void ensureDefaultCard(List<CardModel> cards) {
        if (cards == null) return;
        CardModel selectedCard = CardStorage.loadCard(context);

        if (selectedCard == null && cards.size() > 0) {
            CardStorage.saveCard(context, cards.get(0));
            notifySelectedCardListeners(cards.get(0));
        } else if (cards.size() == 0 && CardStorage.loadCard(context) != null){
            CardStorage.clearCard(context);
        }
    }

    /**
     * Order matters: the store is written first, and the selection is reconciled before a default
     * is chosen. Card-list listeners are posted to after any selected-card notification.
     */
    public final void onCardsFetched(List<CardModel> cards) {
        String namespace = session.getUser().getUniversalCustomerId() + "CARDS";

        cardStore.save(namespace, cards);
        reconcileSelectedCard(cards);
        ensureDefaultCard(cards);
        notifyCardListeners(cards);
    }

    // Selected card callbacks
    public final LoadCallback selectCardCallback(final String cardId) {
        // Selection works against the persisted list, not the network, so a card id not yet stored
        // is reported as not found.
        return new LoadCallback<List<CardModel>>() {
            @Override
            public void onSuccess(List<CardModel> persistedCards) {
                applySelectedCard(cardId, persistedCards);
            }
            @Override
            public void onFailure(Exception ex) {
                Log.e("Rensavia", "Failed to select card -> failed to load persisted cards", ex);
            }
        };
    }

    // MVP
    @Override
    public void attachView(CardListView view) {
        // Replaces any earlier view; only one view is tracked at a time.
        this.view = new WeakReference<CardListView>(view);
    }

    @Override
    public void addCardListener(CardListListener listener) {
        cardListeners.add(listener);

        // First, load whatever we have persisted, then trigger a network call
        // to keep it fresh
        fetchCards(persistedCardsCallback());
        refreshCards();
    }

    @Override
    public void removeSelectedCardListener(SelectedCardListener listener) {
        selectedCardListeners.remove(listener);
    }

    @Override
    public void refreshCards() {

        // Cancel any previous requests
        if (cardsCall != null) {
            cardsCall.cancel();
            cardsCall = null;
        }

        // Create the callback
        ApiCallback callback = new ApiCallback<GetCardsResponse>() {
            @Override
            public void onSuccess(GetCardsResponse response) {
                // Success and error both end in notifyViewCardsLoaded, so the view leaves its
                // loading state either way; an error shows the error first. Both paths then
                // release the finished call.
                onCardsFetched(response.cards);
                notifyViewCardsLoaded();
                cancelCardsRequest();
            }
            @Override
            public void onError(ApiCall call, ApiError error) {
                notifyViewError(call, error);
                notifyViewCardsLoaded();
                cancelCardsRequest();
            }

            @Override
            public void onFailure() {
                // A failure only tells the view; cardsCall stays set until the next refresh or
                // cancel.
                notifyViewCardsFailed();
            }
        };

        // The call is stored in cardsCall and registered with storage so that cancelCardsRequest
        // can later release it.
        cardsCall = api.getCards(session.getUser().getUniversalCustomerId());
        cardsCall.enqueue(callback);
        AppComponent applicationComponent = (AppComponent) context.getApplicationContext();
        applicationComponent.getStorage().register(cardsCall);
    }



    @Override
    public void deleteCard(final String cardId) {

        // If we are to delete the card we have currently selected, we need to clear the selection!
        clearSelectionIfMatches(cardId);

        // The selection is cleared locally before the server answers, so it stays cleared even if
        // the delete fails. On success the refresh may pick a new default through
        // ensureDefaultCard.
        api.deleteCard(session.getUser().getUniversalCustomerId(), cardId).enqueue(new ApiCallback<ResponseBody>() {

            @Override
            public void onSuccess(ResponseBody body) {
                AnalyticsTracker.trackEvent(context, "Deleted card");
                refreshCards();
            }
            @Override
            public void onError(ApiCall call, ApiError error) {
                // Errors go to the view only; the list is not refreshed.
                notifyViewError(call, error);
            }
        });
    }


    /**
     * Compares by card id. A null stored card leaves storage untouched.
     */
    public final void clearSelectionIfMatches(String cardId) {
        CardModel oldCard = CardStorage.loadCard(context);
        // Only clear selected card if it is the deleted one
        if (oldCard != null && oldCard.getCardId().equals(cardId))
            CardStorage.clearCard(context);
    }


    /**
     * Notifies listeners as soon as the first card with this id is found. It then stores that card
     * and sends an analytics event with the card's network and prefix. Example: id B in [A, B]
     * notifies with B and saves B; id Z logs an error and changes nothing.
     */
    public final void applySelectedCard(String cardId, List<CardModel> cards) {
        CardModel selectedCard = null;
        for (CardModel card : cards) {
            // equals is called on the argument, so a null cardId throws NullPointerException,
            // while cards with null ids are skipped.
            if (cardId.equals(card.getCardId())) {
                selectedCard = card;
                notifySelectedCardListeners(selectedCard);
                break;
            }
        }

        if (selectedCard != null) {
            // We found the selected card
            CardStorage.saveCard(context, selectedCard);
            Properties eventProperties = new Properties();
            eventProperties.put("card_brand", selectedCard.getCardNetwork());
            eventProperties.put("card_prefix", selectedCard.getPrefix());
            AnalyticsTracker.trackEvent(context, "Selected funding source", eventProperties);
        } else {
            Log.e("Rensavia", "Card user wants to select not found in persisted cards");
        }
    }

    @Override
    public void selectCard(String cardId) {
        // Selection is asynchronous: the persisted cards are loaded and the choice is applied in
        // selectCardCallback.
        fetchCards(selectCardCallback(cardId));
    }

    @Override
    public void addSelectedCardListener(SelectedCardListener listener) {
        selectedCardListeners.add(listener);

        // Every listener in the set, the new one included, gets the stored selection at once; it
        // may be null when nothing is selected.
        notifySelectedCardListeners(CardStorage.loadCard(context));


    }
}
