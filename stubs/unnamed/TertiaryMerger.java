// Stand-in for one of the ads SDK's string merge strategies: joins both strings with a comma,
// leaving out a null one.
package unnamed;

public class TertiaryMerger extends StringMerger {
    @Override
    public String combine(String first, String second) {
        return first == null ? second : second == null ? first : first + "," + second;
    }
}
