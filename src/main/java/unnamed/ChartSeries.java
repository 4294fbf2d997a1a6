/*
 * Describes one chart series: a label, bars, colors, bar width, value range and a stacked flag.
 * The constructor copies the given bars into two lists, one typed as bars and one returned as
 * legend items. It fills a null color, bar color or width with a default. The getters return the
 * live lists, so changes made by a caller show up in this series.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

@KeepAlive
public final class ChartSeries extends ChartSeriesBase {
    /**
     * Color.rgb packs an opaque ARGB int, full alpha with these three channels.
     */
    public static final int BLUE = Color.rgb(12, 174, 206);
    public static final int GREY = Color.rgb(204, 204, 204);
    public static final int DEFAULT_BAR_COLOR = BLUE;
    public final List<Bar> bars = new ArrayList<>();
    public final List<AdChoicesInfo> legendItems = new ArrayList<>();
    public final String label;
    public final int color;
    public final int barColor;
    public final int barWidth;
    public final int minValue;
    public final int maxValue;
    public final boolean stacked;

    /**
     * Example: null color, barColor and barWidth give GREY, BLUE and 12. minValue and maxValue are
     * stored as given, and nothing checks that min is below max.
     */
    public ChartSeries(String label, List<Bar> values, Integer color, Integer barColor, Integer barWidth, int minValue, int maxValue,
                boolean stacked) {
        this.label = label;
        // A null list leaves both lists empty, not null.
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                Bar bar = values.get(i);
                bars.add(bar);
                // Each Bar also goes into legendItems, which compiles only because Bar is an
                // AdChoicesInfo.
                legendItems.add(bar);
            }
        }
        this.color = color != null ? color : GREY;
        this.barColor = barColor != null ? barColor : DEFAULT_BAR_COLOR;
        this.barWidth = barWidth != null ? barWidth : 12;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.stacked = stacked;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getBarColor() {
        return this.barColor;
    }

    public final int getBarWidth() {
        return this.barWidth;
    }

    public final List<Bar> getBars() {
        return this.bars;
    }

    public final int getMinValue() {
        return this.minValue;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final boolean isStacked() {
        return this.stacked;
    }

    @Override
    public final List<AdChoicesInfo> getLegendItems() {
        return this.legendItems;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }
}
