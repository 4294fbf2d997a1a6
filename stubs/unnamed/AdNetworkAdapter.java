// Stand-in for the ads SDK's mediation adapter of one ad network class: records the ad unit ids it
// is asked to load.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdNetworkAdapter {
    public final String adNetworkClass;
    public final List<String> loadedAdUnits = new ArrayList<>();

    public AdNetworkAdapter(String adNetworkClass) {
        this.adNetworkClass = adNetworkClass;
    }

    /**
     * Only records the id; requests no ad.
     */
    public void load(String adUnitId) {
        loadedAdUnits.add(adUnitId);
    }
}
