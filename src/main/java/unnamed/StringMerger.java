/*
 * Strategy for combining two strings into one, with three shared instances, each of a different
 * subclass.
 */
package unnamed;

@KeepAlive
public abstract class StringMerger {
    @KeepAlive
    public static final StringMerger FIRST_STRATEGY = new PrimaryMerger();
    @KeepAlive
    public static final StringMerger SECOND_STRATEGY = new SecondaryMerger();
    @KeepAlive
    public static final StringMerger THIRD_STRATEGY = new TertiaryMerger();

    public abstract String combine(String first, String second);
}
