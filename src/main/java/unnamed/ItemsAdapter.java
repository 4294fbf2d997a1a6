/*
 * Adapts a list of Item rows for an AdapterView with three row types: type 0 inflates an
 * add-destination row, and types 1 and 2 inflate a destination row that has a subtitle. Each row's
 * ViewHolder is stored as the view's tag, and a recycled view is reused unless its holder was
 * built for another type. getView fills the title and subtitle from the item's Destination, then
 * sets or clears the icon and its tint.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dagger.internal.Preconditions;

import se.rensavia.androidapp.R;

import java.util.List;

import dagger.internal.Preconditions;

import se.rensavia.androidapp.data.model.Destination;

public class ItemsAdapter extends BaseAdapter {

  /**
   * Row model. The one-argument constructor leaves destination null, which works for type 0
   * because getView reads destination only for types 1 and 2.
   */
  public static class Item {

    public Destination destination;

    /**
     * A color resource id that getView passes to getResources().getColor; 0 means no tint.
     */
    public int tintColor;

    public Drawable icon;

    /**
     * Must be 0, 1 or 2, since getViewTypeCount reports three types.
     */
    public int viewType;

    public Item(int viewType) {
      this(null, viewType);
    }

    public void loadIcon(Context context, int drawableId) {
      icon = ContextCompat.getDrawable(context, drawableId);
    }

    public Item(Destination destination, int viewType) {
      this.destination = destination;
      this.viewType = viewType;
    }

    public void setTintColor(int tintColor) {
      this.tintColor = tintColor;
    }
  }

  public class ViewHolder {

    public ImageView iconView;

    public TextView titleView;

    public TextView subtitleView;

    public int viewType;
  }

  public List<Item> items;

  public ItemsAdapter(List<Item> items) {
    setItems(items);
  }

  public void setItems(List<Item> items) {
    // A null list is rejected, so getCount and getItem can use items without a null check.
    Preconditions.checkNotNull(items);
    this.items = items;
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public int getViewTypeCount() {
    return 3;
  }

  @Override public int getItemViewType(int position) {
    return items.get(position).viewType;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    int viewType = getItemViewType(position);
    ViewHolder holder = convertView != null ? (ViewHolder) convertView.getTag() : null;
    // A new row is inflated when there is nothing to recycle, or when the recycled row's holder
    // was made for a different type.
    if (convertView == null || (holder != null && holder.viewType != viewType)) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      holder = new ViewHolder();
      // Type 0 sets no subtitleView, so it stays null for those rows; only types 1 and 2 use it
      // below.
      switch (viewType) {
        case 0:
          convertView = inflater.inflate(R.layout.item_destination_add, parent, false);
          break;
        case 1:
        case 2:
          convertView = inflater.inflate(R.layout.item_destination, parent, false);
          holder.subtitleView = convertView.findViewById(R.id.subtitle);
          break;
      }
      if (convertView != null) {
        holder.iconView = convertView.findViewById(R.id.icon);
        holder.titleView = convertView.findViewById(R.id.title);
        convertView.setTag(holder);
      }
    }
    holder.viewType = viewType;
    Item item = getItem(position);
    switch (viewType) {
      // For a printed account number 1234 and bank name B, the subtitle reads "1234 (  B )", while
      // type 1 shows only "1234".
      case 2:
        holder.titleView.setText(item.destination.getAccountHolder());
        holder.subtitleView.setVisibility(View.VISIBLE);
        holder.subtitleView.setText(String
            .format("%s (  %s )", item.destination.getAccountNumberPrintName(),
                item.destination.getBankName()));
        break;
      case 1:
        holder.subtitleView.setVisibility(View.VISIBLE);
        holder.titleView.setText(item.destination.getAccountHolder());
        holder.subtitleView.setText(item.destination.getAccountNumberPrintName());
        break;
    }
    // A recycled row may still show the previous item's icon and tint, so both are cleared when
    // this item has none.
    if (item.icon != null) {
      holder.iconView.setImageDrawable(item.icon);
    } else {
      holder.iconView.setImageDrawable(null);
    }
    if (item.tintColor != 0) {
      holder.iconView.setColorFilter(parent.getResources().getColor(item.tintColor));
    } else {
      holder.iconView.clearColorFilter();
    }
    return convertView;
  }

  @Override public long getItemId(int position) {
    // Ids are just positions, so an item's id changes when the items move.
    return position;
  }

  @Override public Item getItem(int position) {
    return items.get(position);
  }
}
