/*
 * Keeps objects by identity in a synchronized set, so two equal but distinct objects are both held
 * and each must be released on its own. release removes the object first and then cancels it if it
 * is an ApiCall. An ApiCall that was never registered is still cancelled by release.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Holds what screens hand over for as long as it is needed: request callbacks, calls and screen
 * components are kept here until their owner releases them. Releasing a pending call cancels it.
 */
public class PreferenceStore {
    public final Set<Object> held = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));

    public void register(Object object) {
        held.add(object);
    }

    public void release(Object object) {
        held.remove(object);
        if (object instanceof ApiCall) {
            ((ApiCall<?>) object).cancel();
        }
    }
}
