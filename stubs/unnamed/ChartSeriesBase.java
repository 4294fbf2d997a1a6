// Stand-in for the ads SDK's attribution info base (INativeAdAttribution): the images and label it
// gives.
package unnamed;

import java.util.List;

public abstract class ChartSeriesBase {
    public abstract List<AdChoicesInfo> getLegendItems();

    public abstract String getLabel();
}
