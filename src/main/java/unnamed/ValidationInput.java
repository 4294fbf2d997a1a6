/*
 * Bundle handed to a validator, set once at construction; options is indexed by the key constants,
 * and mode is a bit set, so 3 means both bits are on.
 */
package unnamed;

import android.util.SparseArray;

/**
 * What a validator checks: the field's input, the form's contextual params (option keys 1, 2, 4,
 * ... read by the validators) and the mode bits (1 = part of a validation round, 2 = live
 * revalidation).
 */
public class ValidationInput {

    public final String value;
    public final SparseArray<String> options;
    public final int mode;

    public ValidationInput(String value, SparseArray<String> options, int mode) {
        this.value = value;
        this.options = options;
        this.mode = mode;
    }
}
