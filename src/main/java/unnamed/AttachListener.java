package unnamed;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final WebResourceHandler handler;
    public final AdLoader view;

    public AttachListener(WebResourceHandler loadAdAction, AdLoader bannerState) {
        this.handler = loadAdAction;
        this.view = bannerState;
    }

    /**
     * Detaching is ignored; only attaching runs the handler.
     */
    @Override
    public final void onViewDetachedFromWindow(View view2) {
    }

    @Override
    public final void onViewAttachedToWindow(View view2) {
        // Runs on every attach, so re-attaching the same view runs it again.
        WebResourceHandler.handleAttach(this.handler, view2, this.view, 10);
    }
}
