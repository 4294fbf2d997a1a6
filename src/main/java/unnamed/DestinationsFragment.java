/*
 * Lists saved payment destinations under a first row that starts a new recipient, and lets a long
 * press delete a destination through an action sheet and then a confirm dialog. The host
 * activity's component injects the navigator and presenter in onCreate. The presenter is attached
 * in onResume, detached in onPause, and fills the list through showDestinations. Row clicks
 * dispatch navigation events. A deletion passes from showDeleteDialog to onItemSelected to the
 * presenter, carrying the row position as a string.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import se.rensavia.androidapp.R;

import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.views.payment.NewPaymentActivity;

public class DestinationsFragment extends BaseFragment implements DestinationsView, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, DialogFactory.DialogListener {

    /**
     * Action tag set on the delete sheet entry and matched in onItemSelected to recognise that
     * entry.
     */
    public static String DELETE_ACTION = "delete";

    public ActionDispatcher navigator;

    public PaymentPresenter presenter;

    public ListView listView;
    public ItemsAdapter adapter;
    /**
     * Kept so that onItemSelected can dismiss the sheet that showDeleteDialog opened.
     */
    public ActionDialog dialog;

    public static DestinationsFragment newInstance() {
        return new DestinationsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // After the superclass call, the host is cast to NewPaymentActivity and its component
        // injects navigator and presenter. Any other host activity throws ClassCastException.
        super.onCreate(savedInstanceState);
        ((NewPaymentActivity) getActivity()).component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_new_payment_receiver_save_for_later, container, false);

        listView = view.findViewById(R.id.listview);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        // The adapter starts empty, and rows appear only once the presenter calls showDestinations
        // after attachView in onResume.
        adapter = new ItemsAdapter(new ArrayList<ItemsAdapter.Item>());
        listView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is always the add row that buildItems puts first, so it asks for currency
        // selection instead of reading a destination. Position 2, for example, reads the second
        // saved destination.
        if (position == 0) {
            navigator.dispatch(NavigationEvent.create("on_new_rcp_currency_selection_required"));
        } else {
            navigator.dispatch(NavigationEvent.create(adapter.getItem(position).destination));
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Returning true consumes the long press, so onItemClick does not also fire for it. The
        // add row (position 0) has no destination to delete, so it gets no delete dialog.
        if (position != 0) {
            showDeleteDialog(position);
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("PayClient", this + " onPause");
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("PayClient", this + " onResume");
        // The title and back icon are reset on every resume, before the presenter is attached.
        setBackTitle();
        presenter.attachView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("PayClient", this + " onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("PayClient", this + " onStop");
    }

    @Override
    public void showDestinations(List<Destination> destinations) {
        adapter.setItems(buildItems(getContext(), destinations));
    }

    public final List<ItemsAdapter.Item> buildItems(Context context, List<Destination> destinations) {

        List<ItemsAdapter.Item> items = new ArrayList<>();

        // the first row starts a new recipient
        ItemsAdapter.Item useAnother = new ItemsAdapter.Item(0);
        useAnother.loadIcon(getContext(), R.drawable.ic_add);
        useAnother.setTintColor(R.color.in);

        items.add(useAnother);

        // Each destination row sits at its list index plus one, so the first destination is at
        // position 1. A type of exactly "sweden_local_bank" gets row type 2, every other type gets
        // 1, and the add row uses 0.
        for (Destination destination : destinations) {

            int type;

            if ("sweden_local_bank".equals(destination.getType())) {
                type = 2;
            } else {
                type = 1;
            }

            ItemsAdapter.Item item = new ItemsAdapter.Item(destination, type);

            int iconId = getCurrencyIconRes(context, destination);
            item.loadIcon(getContext(), iconId);

            items.add(item);
        }

        return items;
    }

    public final int getCurrencyIconRes(Context context, Destination destination) {

        String destinationCountryCode = destination.getReceivingCurrencyCode().toLowerCase();

        Resources resources = context.getResources();

        // A receiving currency code of SEK gives the name ic_currency_sek. getIdentifier returns 0
        // when no drawable has that name.
        return resources.getIdentifier("ic_currency_" + destinationCountryCode, "drawable", context.getPackageName());
    }

    public final ListItem createItem(int icon, String text, String action, String value) {
        ListItem item = new ListItem(icon, text, action, value);
        item.setTintMode(PorterDuff.Mode.SRC_ATOP);
        item.setTint(ContextCompat.getColor(getContext(), R.color.in));
        return item;
    }

    public final void showDeleteDialog(int index) {

        List<ListItem> items = new ArrayList<>();
        // The row position is stored as the item's value string, for example "3", and onConfirm
        // parses it back to find the adapter row to delete.
        items.add(createItem(R.drawable.ic_delete, getResources().getString(R.string.rcp_delete_sfl_sheet_title),
                DELETE_ACTION, String.valueOf(index)));

        dialog = ActionSheets.create(getActivity(), items, this);
        dialog.show();
    }

    @Override
    public void onItemSelected(final ListItem selected) {
        // The sheet is dismissed for any selection, and only the delete action goes on to the
        // confirm dialog.
        dialog.dismiss();
        if (selected.getAction().equals(DELETE_ACTION)) {
            AnalyticsTracker.trackEvent(getContext(), "Selected delete recipient from list");
            showConfirmDialog(getString(R.string.rcp_delete_sfl_sheet_title),
                    getString(R.string.rcp_delete_sfl_sheet_message),
                    getString(R.string.rcp_delete_sfl_sheet_btn),
                    new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            AnalyticsTracker.trackEvent(getContext(), "Confirmed delete recipient");
                            // The anonymous listener reaches the adapter through the static
                            // getAdapter helper and looks up the row only when the user confirms.
                            ItemsAdapter.Item item = getAdapter(DestinationsFragment.this).getItem(Integer.valueOf((String) selected.getValue()));
                            presenter.deleteDestination(item);
                        }
                    });
        }
    }

    public final void setBackTitle() {
        getActivity().setTitle(getString(R.string.rcp_new_rcp_screen_title));
        setNavIcon(NavIcon.BACK);
    }

    public static ItemsAdapter getAdapter(DestinationsFragment fragment) {
        return fragment.adapter;
    }

}
