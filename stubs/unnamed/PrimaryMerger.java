// Stand-in for one of the ads SDK's string merge strategies: keeps the first string unless it is
// null.
package unnamed;

public class PrimaryMerger extends StringMerger {
    @Override
    public String combine(String first, String second) {
        return first != null ? first : second;
    }
}
