/*
 * Handles a show-overlay message. If the messenger's web view reference still holds a view, it
 * makes that view visible. If the reference is empty, it registers itself again under /showOverlay
 * on the message sender.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public final class OverlayListener implements Loader<Object> {
    public final JsMessenger messenger;
    public final MessageSender messageSender;

    public OverlayListener(JsMessenger messenger, MessageSender messageSender) {
        this.messenger = messenger;
        this.messageSender = messageSender;
    }

    @Override
    public final void handle(Object sender, Map<String, String> message) {
        // sender and message are ignored, so only the stored messenger decides the outcome.
        WebViewConfig webView = JsMessenger.getWebViewRef(this.messenger).get();
        if (webView == null) {
            this.messageSender.addMessageListener("/showOverlay", this);
        } else {
            webView.getView().setVisibility(View.VISIBLE);
        }
    }
}
