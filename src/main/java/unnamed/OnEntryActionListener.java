/*
 * A single callback with the affected row's position and its DetailEntry.
 */
package unnamed;

/**
 * Told when an ItemListAdapter row is tapped or its switch is toggled.
 */
public interface OnEntryActionListener {
    void onEntryAction(int position, DetailEntry entry);
}
