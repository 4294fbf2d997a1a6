// Stand-in for the ads SDK's JS engine host: its base url, host view, version info and dependencies.
package unnamed;

import android.view.View;
import com.google.android.gms.internal.ads.zzang;

public class EngineHost {
    public final BaseUrlInfo baseUrlInfo;
    public final View hostView;
    public final zzang versionInfo;
    public final Object adDependencies;

    public EngineHost(BaseUrlInfo baseUrlInfo, View hostView, zzang versionInfo, Object adDependencies) {
        this.baseUrlInfo = baseUrlInfo;
        this.hostView = hostView;
        this.versionInfo = versionInfo;
        this.adDependencies = adDependencies;
    }

    public BaseUrlInfo getBaseUrlInfo() {
        return baseUrlInfo;
    }

    public View getHostView() {
        return hostView;
    }

    public zzang getVersionInfo() {
        return versionInfo;
    }

    public Object getAdDependencies() {
        return adDependencies;
    }

    public static class BaseUrlInfo {
        public final String baseUrl;

        public BaseUrlInfo(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public String getBaseUrl() {
            return baseUrl;
        }
    }
}
