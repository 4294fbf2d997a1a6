/*
 * Shows one CardView per card in a RecyclerView. Every view shares the same CardClickListener, so
 * taps on any card go to one listener.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import se.rensavia.androidapp.data.model.CardModel;
import se.rensavia.androidapp.views.cards.CardView;

/**
 * One CardView a card; the views report taps to the CardClickListener (the CardsView).
 */
public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CardHolder> {
    public final CardClickListener listener;
    /**
     * Starts empty so getItemCount is 0 before the first setItems.
     */
    public List<CardModel> items = new ArrayList<>();

    public CardsAdapter(CardClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself and redraws every row; changing that list afterwards without
     * calling this again leaves the rows stale.
     */
    public void setItems(List<CardModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is passed to each new view, so views made later report to the same place.
        CardView view = new CardView(parent.getContext(), listener);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only ever makes CardView items; position indexes
     * the current items list.
     */
    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        ((CardView) holder.itemView).setCard(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        public CardHolder(CardView view) {
            super(view);
        }
    }
}
