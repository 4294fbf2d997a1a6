package unnamed;

import java.util.Map;

public final class ScriptLoadCallback implements Loader {
    public final AdEngine owner;
    public final EngineState engineState;
    public final Callback2 callback;

    public ScriptLoadCallback(AdEngine engine, EngineState engineState, Callback2 callback) {
        this.owner = engine;
        this.engineState = engineState;
        this.callback = callback;
    }

    @Override
    public final void handle(Object obj, Map map) {
        // This runs under the owner's lock. Once engineState reports -1 or 1, later messages are
        // ignored.
        synchronized (AdEngine.getLock(this.owner)) {
            if (this.engineState.getState() == -1 || this.engineState.getState() == 1) {
                return;
            }
            // The listener is notified before engineState gets the callback and is stored on the
            // owner.
            AdEngine.setLoadStatus(this.owner, 0);
            AdEngine.getListener(this.owner).onLoaded(this.callback);
            this.engineState.setValue(this.callback);
            AdEngine.setEngineState(this.owner, this.engineState);
            AdsLog.logVerbose("Successfully loaded JS Engine.");
        }
    }
}
