/*
 * Value passed to the invoice account lookup: query can be replaced later, while scanned is fixed
 * when the object is built.
 */
package unnamed;

/**
 * The text an invoice account lookup searches for, and whether it came from a scan (which selects
 * the match) or from typing (which fills the suggestions).
 */
public class AccountSuggestion {

    public String query;
    public final boolean scanned;

    public AccountSuggestion(String query, boolean scanned) {
        this.query = query;
        this.scanned = scanned;
    }
}
