/*
 * Shows the network choice first. Once the presenter has a pre-auth URL, showCardPage hides the
 * choice and loads that page in a JavaScript-enabled WebView. Every URL the WebView navigates to
 * or starts loading goes to handleReturnUrl, which stops the page and tells the presenter the card
 * was added when the presenter recognises its return URL. The presenter is attached in
 * onViewCreated and detached in onDestroyView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.views.addcard.AddCardActivity;
import se.rensavia.androidapp.views.addcard.CardNetworkSelectionView;

/**
 * The add-card screen: the network choice, then the card provider's page in a WebView, which is
 * watched for its return URL.
 */
public class AddCardFragment extends Fragment {
    public AddCardPresenter presenter;
    public CardNetworkSelectionView networkSelection;
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_card, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        networkSelection = view.findViewById(R.id.card_network_selection);
        webView = view.findViewById(R.id.add_card_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Both hooks are needed because shouldOverrideUrlLoading is not called for every load, so
        // onPageStarted checks the URL too. Returning true from the first keeps the WebView from
        // loading the return URL.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleReturnUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                handleReturnUrl(url);
            }
        });
        // The component is missing when the session check has already finished the activity.
        AddCardComponent component = ((AddCardActivity) getActivity()).component;
        if (component != null) {
            component.inject(this);
            component.inject(networkSelection);
            presenter.attach(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detach();
        }
        // Stops a card page that is still loading, whether or not a presenter was injected.
        webView.stopLoading();
        super.onDestroyView();
    }

    /**
     * Returns false while no presenter is injected or no card page is open. A second report of the
     * same URL finds cardPageUrl already cleared by onCardAdded, so the card is reported only
     * once.
     */
    public final boolean handleReturnUrl(String url) {
        if (presenter == null || !presenter.isReturnUrl(url)) {
            return false;
        }
        webView.stopLoading();
        presenter.onCardAdded();
        return true;
    }

    public void showCardPage(String url) {
        networkSelection.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    public void showError(ApiError error) {
        // Falls back to the error code when the server sent no message.
        Toast.makeText(getContext(), error.message != null ? error.message : error.code, Toast.LENGTH_LONG).show();
    }
}
