/*
 * Background task that loads ads for a single ad unit through an AdNetworkAdapter built from an ad
 * network class name; stopping it does nothing.
 */
package unnamed;

import android.content.Context;

@KeepAlive
public final class AdLoaderAdapter extends BackgroundTask
{
    public final AdNetworkAdapter adapter;
    public final String adUnitId;

    public AdLoaderAdapter(Context context, String adNetworkClass, String adUnitId)
    {
        // The class name is first resolved with the context by the shared ad utilities, then
        // passed to the other constructor.
        this(adUnitId, ServiceLocator.getAdUtils().resolve(context, adNetworkClass));
    }

    public AdLoaderAdapter(String adUnitId, String adNetworkClass)
    {
        this.adapter = new AdNetworkAdapter(adNetworkClass);
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onStop() {}

    @Override
    public final void runInBackground()
    {
        // The whole background step is a single load call for the stored ad unit id.
        adapter.load(adUnitId);
    }
}
