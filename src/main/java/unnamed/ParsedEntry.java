package unnamed;

import java.util.List;

/**
 * Plain holder with public mutable fields; each one is null until it is assigned.
 */
public class ParsedEntry {
    public String m_name;
    public String m_value;
    public List<ConfigEntry> m_items;
}
