/*
 * Engine task that logs a verbose message and then releases the JS reference it holds. The
 * EngineState argument is not kept.
 */
package unnamed;

public final class RejectReferenceTask implements EngineTask {
    public final JsReference reference;

    public RejectReferenceTask(EngineState state, JsReference reference) {
        this.reference = reference;
    }

    @Override
    public final void run() {
        AdsLog.logVerbose("Rejecting reference for JS Engine.");
        this.reference.release();
    }
}
