/*
 * Maps a number to its EnumValues constant through forNumber.
 */
package unnamed;

public final class ValueTypeProvider implements ElementFactory {
    @Override
    public final Prioritized create(int i) {
        return EnumValues.forNumber(i);
    }
}
