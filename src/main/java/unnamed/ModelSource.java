/*
 * Exposes a model's version and load state alongside the model record itself.
 */
package unnamed;

/**
 * Where an ML model comes from, with its version and load state.
 */
public interface ModelSource {
    int getVersion();

    boolean isLoaded();

    MlRecordInterface getModel();
}
