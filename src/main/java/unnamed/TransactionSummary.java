/*
 * Holds a summary line's name and value together with its list of detail entries.
 */
package unnamed;

import java.util.List;

/**
 * Plain holder with public mutable fields; each one is null until it is assigned.
 */
public class TransactionSummary {
    public String name;
    public String value;
    public List<DetailEntry> items;
}
