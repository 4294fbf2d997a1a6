/*
 * Relays global layout events to a listener held only through a WeakReference, so registering with
 * a ViewTreeObserver does not keep that listener reachable. addTo and removeFrom register this
 * wrapper itself rather than the target.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

@KeepAlive
public final class WeakLayoutListener extends ViewListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

  public WeakLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
    super(view);
    this.listenerRef = new WeakReference<>(listener);
  }

  @Override
  public final void addTo(ViewTreeObserver observer) {
    observer.addOnGlobalLayoutListener(this);
  }

  @Override
  public final void removeFrom(ViewTreeObserver observer) {
    // Removal goes through a compat helper obtained from ServiceLocator, not through the observer
    // directly.
    ServiceLocator.viewCompat().removeGlobalLayoutListener(observer, this);
  }

  // forwards while the listener is alive, detaches once it has been collected
  @Override
  public final void onGlobalLayout() {
    ViewTreeObserver.OnGlobalLayoutListener listener = listenerRef.get();
    if (listener != null) {
      listener.onGlobalLayout();
    } else {
      detach();
    }
  }
}
