package unnamed;

import android.os.RemoteException;

/**
 * An AdEventHandler that adds each received event to the owner's pending callbacks.
 */
public final class QueuedAdCallback extends AdEventHandler
{
    public final CallbackRegistry owner;

    public QueuedAdCallback(CallbackRegistry owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onEvent(EventData data)
        throws RemoteException
    {
        // Nothing is handled immediately; each PendingAdCallback also keeps a reference to this
        // handler.
        CallbackRegistry.getPendingCallbacks(owner).add(new PendingAdCallback(this, data));
    }
}
