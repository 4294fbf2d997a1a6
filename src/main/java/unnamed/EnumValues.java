/*
 * Each constant's number doubles as its priority, so ordering by getPriority gives UNKNOWN,
 * DEFAULT, HIGH.
 */
package unnamed;

/**
 * The numbered values ValueTypeProvider hands out; forNumber gives null for an unknown number.
 */
public enum EnumValues implements Prioritized {
    UNKNOWN(0),
    DEFAULT(1),
    HIGH(2);

    public final int number;

    EnumValues(int number) {
        this.number = number;
    }

    @Override
    public int getPriority() {
        return number;
    }

    /**
     * Searches the constants one by one: forNumber(2) gives HIGH, while forNumber(5) or -1 gives
     * null, which callers must handle.
     */
    public static EnumValues forNumber(int number) {
        for (EnumValues value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
