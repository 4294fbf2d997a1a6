/*
 * Returns a fixed int, supplied at construction, through the getValue method inherited from
 * IntValueStub.
 */
package unnamed;

import android.os.RemoteException;

public final class IntValueHolder extends IntValueStub {

    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() throws RemoteException {
        return value;
    }
}
