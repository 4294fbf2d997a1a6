// Stand-in for Play services' obfuscated Handler base (zap): a Handler on a given Looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
