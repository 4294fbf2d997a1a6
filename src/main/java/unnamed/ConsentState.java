/*
 * One consent constant; the int passed to the constructor is not stored.
 */
package unnamed;

public enum ConsentState {
    OPTED_OUT(1);

    ConsentState(int value) {
    }
}
