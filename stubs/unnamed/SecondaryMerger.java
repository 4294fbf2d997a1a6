// Stand-in for one of the ads SDK's string merge strategies: keeps the second string unless it is
// null.
package unnamed;

public class SecondaryMerger extends StringMerger {
    @Override
    public String combine(String first, String second) {
        return second != null ? second : first;
    }
}
