/*
 * Exposes an item's text, label, backing View and ChartSeries, and accepts a click listener.
 */
package unnamed;

import android.view.View;

public interface ViewHolder {

    public String getText();

    public String getLabel();

    public View getView();

    public ChartSeries getDisplayInfo();

    public void setClickListener(ViewClickListener clickListener);

}
