/*
 * Handles the JS engine's load callback under the owner's lock. If engineState already reports -1
 * or 1, it does nothing. Otherwise it sets the owner's load status to 0, notifies the owner's
 * listener, stores the handle in engineState and attaches that state to the owner.
 */
package unnamed;

import java.util.Map;

public final class ScriptLoadCallback implements Loader {
    public final AdEngine owner;
    public final EngineState engineState;
    public final EngineHandle engineHandle;

    public ScriptLoadCallback(AdEngine engine, EngineState engineState, EngineHandle engineHandle) {
        this.owner = engine;
        this.engineState = engineState;
        this.engineHandle = engineHandle;
    }

    @Override
    public final void handle(Object obj, Map map) {
        synchronized (AdEngine.getLock(this.owner)) {
            if (this.engineState.getState() == -1 || this.engineState.getState() == 1) {
                return;
            }
            // The listener is notified before engineState gets the handle and is stored on the
            // owner.
            AdEngine.setLoadStatus(this.owner, 0);
            AdEngine.getListener(this.owner).onLoaded(this.engineHandle);
            this.engineState.setValue(this.engineHandle);
            AdEngine.setEngineState(this.owner, this.engineState);
            AdsLog.logVerbose("Successfully loaded JS Engine.");
        }
    }
}
