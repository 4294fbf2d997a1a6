/*
 * Passes a view's attachment to a window on to WebResourceHandler.handleAttach, with the stored
 * handler, the loader and the constant 10. Detachment from the window is ignored.
 */
package unnamed;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final WebResourceHandler handler;
    public final AdLoader loader;

    public AttachListener(WebResourceHandler handler, AdLoader loader) {
        this.handler = handler;
        this.loader = loader;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        WebResourceHandler.handleAttach(this.handler, view, this.loader, 10);
    }
}
