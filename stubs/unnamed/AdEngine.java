// Stand-in for the ads SDK's JS engine holder: the lock, load status, listener and engine state that
// unnamed.ScriptLoadCallback works on (the engine itself is not rebuilt).
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzang;

public class AdEngine {
    public final Object lock = new Object();
    public final Context context;
    public final zzang versionInfo;
    public final String adFormat;
    public final Creator<EngineSession> creator;
    public final Creator<EngineSession> destroyer;
    public int loadStatus = 1;
    public EngineState engineState;
    public EngineListener listener = new EngineListener();

    public AdEngine(Context context, zzang versionInfo, String adFormat, Creator<EngineSession> creator,
            Creator<EngineSession> destroyer) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.adFormat = adFormat;
        this.creator = creator;
        this.destroyer = destroyer;
    }

    public static Object getLock(AdEngine engine) {
        return engine.lock;
    }

    public static void setLoadStatus(AdEngine engine, int status) {
        engine.loadStatus = status;
    }

    public static EngineListener getListener(AdEngine engine) {
        return engine.listener;
    }

    public static void setEngineState(AdEngine engine, EngineState state) {
        engine.engineState = state;
    }

    /** Told when the engine has loaded; keeps the loaded engine's handle. */
    public static class EngineListener {
        public EngineHandle loaded;

        public void onLoaded(EngineHandle engineHandle) {
            loaded = engineHandle;
        }
    }
}
