/*
 * A row model for ItemListAdapter: key and value text, an enabled flag, a label and the number of
 * the row layout. Only the int constructor and createTitleSubtitleRow change the layout from its
 * default.
 */
package unnamed;

public class DetailEntry {

    /**
     * The row layout ItemListAdapter shows the entry in. Defaults to 3 (a detail row) unless a
     * constructor or factory sets it.
     */
    public int rowType = 3;
    public String key;
    public String value;
    public boolean enabled;
    public String label;

    public DetailEntry(String key) {
        this.key = key;
    }

    public DetailEntry(String key, String value) {
        // Chains to the key-only constructor, so rowType stays 3 and enabled stays false.
        this(key);
        this.value = value;
    }

    /**
     * Leaves key and value null.
     */
    public DetailEntry(int rowType) {
        this.rowType = rowType;
    }

    public static DetailEntry createTitleSubtitleRow(String key, String value) {

        // Built with the two-string constructor first, so key and value are set and only the
        // layout number changes.
        DetailEntry c = new DetailEntry(key, value);
        // 8 is the title and subtitle row.
        c.rowType = 8;

        return c;

    }

}
