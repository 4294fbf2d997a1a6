/*
 * Runs the card-charge step of the new-payment flow. onResume starts the payment once through
 * SecurePaymentContract, onSuccess loads the returned URL into the WebView, and the WebView client
 * watches each navigation for the completion URL to swap in the confirmation. The fragment is the
 * contract's listener while resumed, and it unhooks and cancels in onDestroy, so no answer reaches
 * it afterwards. Injection in onCreate fills the dependencies before onResume uses them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.api.entities.SecureTxResponse;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.views.payment.NewPaymentActivity;

/**
 * The card charge: creates the payment, shows the card issuer's secure page the server answers,
 * and shows the confirmation once that page reports the card charged.
 */
public class SecurePaymentFragment extends BaseFragment implements SecureTxCallback {
    /**
     * Injected; supplies the transaction passed to securePayment.
     */
    public TransactionWithAmount transactionHolder;
    public ActionDispatcher actionDispatcher;
    public SessionModel session;
    /**
     * Injected; decides which navigated URL means the charge is complete.
     */
    public PaymentDetails paymentDetails;
    public SecurePaymentContract securePayment;

    public WebView webView;
    public View confirmation;
    /**
     * Set on the first onResume, so later resumes of the same instance do not create a second
     * payment.
     */
    public boolean started;

    public static SecurePaymentFragment newInstance() {
        return new SecurePaymentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be NewPaymentActivity or the cast below throws; injection there
        // fills every field before onResume.
        AnalyticsTracker.trackScreen(getContext(), "Payment authorisation");
        ((NewPaymentActivity) getActivity()).getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.secure_payment_title));
        View view = inflater.inflate(R.layout.fragment_secure_payment, container, false);
        confirmation = view.findViewById(R.id.secure_payment_confirmation);
        view.findViewById(R.id.secure_payment_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        webView = view.findViewById(R.id.secure_payment_webview);
        // Scripts run in the loaded page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Checked when navigation starts, so the confirmation appears and the WebView is
                // hidden before the completion page itself loads.
                if (paymentDetails.isCompletionUrl(url)) {
                    showConfirmation();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setNavIcon(NavIcon.CLOSE);
        // Reattached on every resume, because onDestroy sets it to null.
        securePayment.setPaymentListener(this);
        // The payment is created once; coming back to this step keeps the page it shows.
        if (!started) {
            started = true;
            securePayment.securePayment(transactionHolder.transaction);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener before cancelling means a late answer is dropped by the contract's
        // null check.
        securePayment.setPaymentListener(null);
        securePayment.cancelPayment();
    }

    @Override
    public void onSuccess(SecureTxResponse result) {
        // Guards against a response arriving with no view created; the URL is the secure page the
        // server returned.
        if (webView != null) {
            webView.loadUrl(result.url);
        }
    }

    @Override
    public void onError(ApiError error, ApiCall call) {
        // Errors go to BaseFragment's form-error handling together with the failed call.
        onFormError(error, call);
    }

    public final void showConfirmation() {
        // Runs on every navigation that matches the completion URL, so a repeated match tracks the
        // event again.
        AnalyticsTracker.trackEvent(getContext(), "Completed payment");
        confirmation.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }
}
