/*
 * Builds a JsEngine from the context and host descriptor, but only when SdkVersionCheck passes and
 * the app targets SDK 11 or higher. In every other case it returns null, so callers must handle a
 * missing engine.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

@Keep2
public final class EngineFactory extends EngineFactoryBase {

  @Override
  public final AdEngineSource createEngine(Context context, EngineHost descriptor, int targetApk, boolean verbose,
      SettingsStore store, EngineParams params) {

    boolean isLoadable;

    ApplicationInfo info = context.getApplicationInfo();

    if (!SdkVersionCheck.isSupported()) {
      isLoadable = false;
    } else if (info == null || info.targetSdkVersion >= 11) {
      isLoadable = true;
    } else {
      isLoadable = false;
    }

    if (!isLoadable) {
      return null;
    }

    return new JsEngine(context, verbose, descriptor.getBaseUrlInfo().getBaseUrl(), params,
        new EngineHelper(context, descriptor.getHostView(),
            descriptor.getVersionInfo(), store, descriptor.getAdDependencies()));
  }
}
