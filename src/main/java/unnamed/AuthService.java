/*
 * Runs a BankID login over the Api with asynchronous Retrofit calls. startOrder begins an order
 * and asks the attached screen to open the BankID app; collect checks that order's status and
 * reposts itself every second on the main-looper handler until the order completes or fails.
 * orderRef is the state they share: startPersonalAuth collects when it is set and starts an order
 * when it is null. detach drops the screen, removes queued polls and cancels running calls.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.BankIdAuthModel;
import se.rensavia.androidapp.data.model.BankIdUserModel;

/**
 * BankID login of the onboarding screen. startPersonalAuth starts an order and opens the BankID
 * app for it (request 121); when the screen comes back with RESULT_OK it sends the login request
 * again, which then collects the pending order (polling while the order is still in progress) and
 * hands the completed order to the screen.
 */
public class AuthService {
    public static final int BANKID_REQUEST_CODE = 121;
    public static final long COLLECT_INTERVAL_MS = 1000;

    public final Api api;
    /**
     * Bound to the main looper, so the delayed collect retries run on the main thread; detach
     * removes them all.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BankIdCallbacks bankIdCallbacks;
    public ErrorCallbacks errorCallbacks;

    public Call<BankIdAuthModel> authCall;
    public Call<BankIdUserModel> collectCall;
    /** The order the BankID app was opened for, until it is collected or given up. */
    public String orderRef;

    public AuthService(Api api) {
        this.api = api;
    }

    /**
     * The screen must implement both callback interfaces; the same object is stored in both
     * fields.
     */
    public <T extends BankIdCallbacks & ErrorCallbacks> void attach(T screen) {
        this.bankIdCallbacks = screen;
        this.errorCallbacks = screen;
    }

    public void detach() {
        bankIdCallbacks = null;
        errorCallbacks = null;
        // Removing the queued retries stops a pending poll from starting a new collect after the
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
        if (authCall != null) {
            authCall.cancel();
            authCall = null;
        }
        if (collectCall != null) {
            collectCall.cancel();
            collectCall = null;
        }
    }

    public void startPersonalAuth() {
        // A pending orderRef means the BankID app was already opened for it, so that order is
        // collected instead of a second one being started.
        if (orderRef != null) {
            collect();
        } else {
            startOrder();
        }
    }

    /** A result other than BankID's RESULT_OK: the order opened in the BankID app is given up. */
    public void handleResult(int requestCode) {
        // Only request 121 with an order still pending acts; clearing orderRef makes the next
        // startPersonalAuth begin a new order.
        if (requestCode == BANKID_REQUEST_CODE && orderRef != null) {
            orderRef = null;
            if (bankIdCallbacks != null) {
                bankIdCallbacks.showAlert();
            }
        }
    }

    public final void startOrder() {
        authCall = api.startBankIdAuth(null);
        authCall.enqueue(new Callback<BankIdAuthModel>() {
            @Override
            public void onResponse(Call<BankIdAuthModel> call, Response<BankIdAuthModel> response) {
                BankIdAuthModel order = response.body();
                if (!response.isSuccessful() || order == null) {
                    failed();
                    return;
                }
                orderRef = order.getOrderRef();
                if (bankIdCallbacks != null) {
                    bankIdCallbacks.handleIntent(bankIdIntent(order.getAutoStartToken()),
                            BANKID_REQUEST_CODE, ErrorInfo.bankIdMissing());
                }
            }

            @Override
            public void onFailure(Call<BankIdAuthModel> call, Throwable t) {
                // A cancelled call comes from detach, so it is not reported as a login failure.
                if (!call.isCanceled()) {
                    failed();
                }
            }
        });
    }

    public final void collect() {
        collectCall = api.collectBankId(orderRef);
        collectCall.enqueue(new Callback<BankIdUserModel>() {
            @Override
            public void onResponse(Call<BankIdUserModel> call, Response<BankIdUserModel> response) {
                BankIdUserModel user = response.body();
                // A failed request, an empty body or status FAILED in any case ends the order, and
                // clearing orderRef makes the next attempt start afresh.
                if (!response.isSuccessful() || user == null
                        || "FAILED".equalsIgnoreCase(user.getProgressStatus())) {
                    orderRef = null;
                    failed();
                } else if ("COMPLETE".equalsIgnoreCase(user.getProgressStatus())) {
                    // orderRef is cleared before the callback, so a login started from that
                    // callback begins a new order.
                    String completed = orderRef;
                    orderRef = null;
                    if (bankIdCallbacks != null) {
                        bankIdCallbacks.startBankId(completed, user);
                    }
                } else {
                    // Any other status, null included, polls again: for example an in-progress
                    // status reposts collect 1000 ms later with the same orderRef.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            collect();
                        }
                    }, COLLECT_INTERVAL_MS);
                }
            }

            @Override
            public void onFailure(Call<BankIdUserModel> call, Throwable t) {
                // Unlike a FAILED status, a network failure keeps orderRef, so the next
                // startPersonalAuth collects the same order again.
                if (!call.isCanceled()) {
                    failed();
                }
            }
        });
    }

    /** The BankID step failed: the screen offers to start the login again. */
    public final void failed() {
        if (errorCallbacks != null) {
            errorCallbacks.showError(UserRequestEvent.loginEvent());
        }
    }

    /** Opens the BankID app on this device for the order's autostart token. */
    public static Intent bankIdIntent(String autoStartToken) {
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("bankid:///?autostarttoken=" + autoStartToken + "&redirect=null"));
    }
}
