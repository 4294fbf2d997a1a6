/*
 * Backs an Android list with DetailEntry items, drawing each row from a layout chosen by the
 * entry's rowType. getView picks a bind method; each one reuses the recycled row or inflates a new
 * one, fills it from the entry's key, value, label or enabled fields, and for clickable and switch
 * rows installs a callback. Those callbacks look up the entry again by a position stored in a view
 * tag at bind time and report it to the shared listener field, which may be null. setItems swaps
 * the whole list and asks the list view to redraw.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import se.rensavia.androidapp.R;

import java.util.Collections;
import java.util.List;

/**
 * Chooses the row layout from entry.rowType. A recycled row is reused only when its tag holds the
 * holder type of the matching binder; otherwise a fresh row is inflated.
 */
public class ItemListAdapter extends BaseAdapter {

    /**
     * Starts as an immutable empty list, so getCount is 0 and no rows are drawn until setItems
     * supplies data.
     */
    public List<DetailEntry> items = Collections.emptyList();

    /**
     * May be null; each callback checks it when the event fires, so it can be set or changed after
     * rows are bound.
     */
    public OnEntryActionListener listener;

    public static OnEntryActionListener getListener(ItemListAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DetailEntry getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // Ids are list positions, so an item's id changes when items are inserted or removed
        // before it.
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The inflater is obtained from the parent list's context on every call.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DetailEntry entry = getItem(position);
        View output = convertView;

        // For a row type outside 1 to 8, convertView is returned unchanged.
        switch (entry.rowType) {

            // Row types 1 and 3 share one layout. bindInflatedRow hides the divider and disables
            // clicks only for row type 1.
            case 1:
                output = bindInflatedRow(R.layout.item_detail_row, inflater, convertView, entry, parent);
                break;

            case 3:
                output = bindInflatedRow(R.layout.item_detail_row, inflater, convertView, entry, parent);
                break;

            // Switch and clickable rows receive the position so their callbacks can find the entry
            // again when the user acts.
            case 4:
                output = bindSwitchRow(position, inflater, convertView, entry);
                break;

            case 5:
                output = bindClickableRow(position, inflater, convertView, entry);
                break;

            // Row type 6 uses the same inflate-and-bind path with another layout; since rowType is
            // not 1, the divider shows and the row is clickable.
            case 6:
                output = bindInflatedRow(2131558562, inflater, convertView, entry, parent);
                break;

            case 7:
                output = bindDoubleTextRow(inflater, convertView, entry);
                break;

            case 8:
                output = bindTitleSubtitleRow(inflater, convertView, entry);
                break;

            case 2:
                output = bindTextRow(inflater, convertView, entry);
                break;
        }

        return output;
    }

    public final View bindInflatedRow(int resId, LayoutInflater inflater, View convertView, DetailEntry entry, ViewGroup parent) {

        InflatedHolder holder = new InflatedHolder();

        // When a row is reused, the holder created just above is discarded in favour of the one
        // stored on the row.
        if (convertView == null || !(convertView.getTag() instanceof InflatedHolder)) {

            // Passing the parent with attachToRoot false gives the row the parent's layout
            // parameters without adding it; the list view adds the row itself.
            convertView = inflater.inflate(resId, parent, false);

            holder.titleView = convertView.findViewById(R.id.title);
            holder.subtitleView = convertView.findViewById(R.id.subtitle);
            holder.divider = convertView.findViewById(R.id.divider);

            convertView.setTag(holder);

        } else {
            holder = (InflatedHolder) convertView.getTag();
        }

        holder.titleView.setText(entry.key);
        holder.subtitleView.setText(entry.value);
        // Example: rowType 1 gives a hidden divider and a non-clickable row, while rowType 3 or 6
        // gives a visible divider and a clickable row.
        holder.divider.setVisibility((entry.rowType == 1) ? View.GONE : View.VISIBLE);
        convertView.setClickable(entry.rowType != 1);

        return convertView;
    }

    public final View bindClickableRow(int position, LayoutInflater inflater, View convertView, DetailEntry entry) {

        ClickableTextHolder holder = new ClickableTextHolder();

        if (convertView == null || !(convertView.getTag() instanceof ClickableTextHolder)) {

            // Inflated with a null parent, so the layout's root attributes are not turned into
            // layout parameters here.
            convertView = inflater.inflate(2131558547, null);

            holder.titleView = convertView.findViewById(R.id.title);
            holder.subtitleView = convertView.findViewById(R.id.auxiliary_view);

            convertView.setTag(holder);

        } else {
            holder = (ClickableTextHolder) convertView.getTag();
        }

        holder.titleView.setText(entry.key);

        // TextUtils.isEmpty treats null and an empty string alike, so a missing label hides the
        // auxiliary view, which is shown whenever the label has text.
        holder.subtitleView.setVisibility(TextUtils.isEmpty(entry.label) ? View.GONE : View.VISIBLE);
        holder.subtitleView.setText(entry.label);

        // The position is stored on the row so the click handler below can tell which entry was
        // tapped.
        convertView.setTag(position);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read from the tag at click time, and the entry is then
                    // fetched from the current items list.
                    int position = (Integer) view.getTag();
                    DetailEntry entry = getItem(position);
                    listener.onEntryAction(position, entry);
                }
            }
        });

        return convertView;
    }

    public final View bindSwitchRow(int position, LayoutInflater inflater, View convertView, DetailEntry entry) {

        SwitchHolder holder = new SwitchHolder();

        if (convertView == null || !(convertView.getTag() instanceof SwitchHolder)) {

            convertView = inflater.inflate(2131558561, null);

            holder.titleView = convertView.findViewById(R.id.title);
            holder.toggle = convertView.findViewById(R.id.toggle_button);
            holder.divider = convertView.findViewById(R.id.divider);

            convertView.setTag(holder);

        } else {
            holder = (SwitchHolder) convertView.getTag();
        }

        holder.titleView.setText(entry.key);

        // A recycled row's listener still holds the previous entry's position, so it is dropped
        // before the switch is set to this entry.
        holder.toggle.setOnCheckedChangeListener(null);
        holder.toggle.setChecked(entry.enabled);
        holder.divider.setVisibility(View.VISIBLE);

        // The position goes on the switch rather than the row, so the row's tag keeps its
        // SwitchHolder for reuse.
        holder.toggle.setTag(position);

        holder.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton toggle, boolean enabled) {

                int position = (Integer) toggle.getTag();
                DetailEntry entry = getItem(position);
                // The new state is written into the entry before the listener runs, so the list
                // data matches the switch even with no listener. Example: turning on the switch at
                // position 2 sets items.get(2).enabled to true, then calls onEntryAction(2,
                // entry).
                entry.enabled = enabled;

                if (listener != null) {
                    listener.onEntryAction(position, entry);
                }
            }
        });

        return convertView;
    }

    public final View bindTitleSubtitleRow(LayoutInflater inflater, View convertView, DetailEntry entry) {

        TitleSubtitleHolder holder = new TitleSubtitleHolder();

        if (convertView == null || !(convertView.getTag() instanceof TitleSubtitleHolder)) {

            convertView = inflater.inflate(R.layout.item_detail_title_row, null);

            holder.titleView = convertView.findViewById(R.id.title);
            holder.subtitleView = convertView.findViewById(R.id.subtitle);

            convertView.setTag(holder);

        } else {
            holder = (TitleSubtitleHolder) convertView.getTag();
        }

        holder.titleView.setText(entry.key);
        holder.subtitleView.setText(entry.value);
        // Leaves the title row with no click listener of its own.
        convertView.setOnClickListener(null);

        return convertView;
    }

    public final View bindDoubleTextRow(LayoutInflater inflater, View convertView, DetailEntry entry) {

        DoubleTextHolder holder = new DoubleTextHolder();

        if (convertView == null || !(convertView.getTag() instanceof DoubleTextHolder)) {

            convertView = inflater.inflate(2131558548, null);

            holder.titleView = convertView.findViewById(R.id.title);
            holder.subtitleView = convertView.findViewById(R.id.subtitle);

            convertView.setTag(holder);

        } else {
            holder = (DoubleTextHolder) convertView.getTag();
        }

        holder.titleView.setText(entry.key);
        holder.subtitleView.setText(entry.value);
        convertView.setOnClickListener(null);

        return convertView;
    }

    public final View bindTextRow(LayoutInflater inflater, View convertView, DetailEntry entry) {

        SingleTextHolder holder = new SingleTextHolder();

        if (convertView == null || !(convertView.getTag() instanceof SingleTextHolder)) {

            convertView = inflater.inflate(2131558544, null);

            holder.textView = convertView.findViewById(R.id.title_text_view);

            convertView.setTag(holder);

        } else {
            holder = (SingleTextHolder) convertView.getTag();
        }

        // Only the entry's key is shown; value and label are not used for this row type.
        holder.textView.setText(entry.key);
        convertView.setOnClickListener(null);

        return convertView;
    }

    public void setItems(List<DetailEntry> items) {
        AppUtils.requireNonNull(items);
        // The list is kept by reference rather than copied, so later changes to it show only after
        // the adapter is notified again.
        this.items = items;
        // notifyDataSetChanged makes the attached list view call getCount and getView again for
        // the new data.
        notifyDataSetChanged();
    }

    /**
     * Caches an inflated row's views so rebinding skips findViewById; it lives in the row's tag.
     */
    public static class InflatedHolder {
        public TextView titleView;
        public TextView subtitleView;
        public View divider;
    }

    /**
     * Views of a switch row; the Switch carries its own tag holding the position.
     */
    public static class SwitchHolder {
        public TextView titleView;
        public Switch toggle;
        public View divider;
    }

    public static class TitleSubtitleHolder {
        public TextView titleView;
        public TextView subtitleView;
    }

    public static class DoubleTextHolder {
        public TextView titleView;
        public TextView subtitleView;
    }

    public static class SingleTextHolder {
        public TextView textView;
    }

    public static class ClickableTextHolder {
        public TextView titleView;
        public TextView subtitleView;
    }
}
