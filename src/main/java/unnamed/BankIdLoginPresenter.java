/*
 * The flow starts at onUserSelected, which calls createSession. On success, createSession stores
 * the session and calls fetchUserData. On a missing_customer error it saves the order reference
 * and user in bankIdOrderRef and bankIdUser and shows registration. submitForm reads that saved
 * pair, registers, and calls createSession again with tracking on. The sessionRequest field holds
 * the session call and then the user-data call in turn, so one cancel covers both. checkUpgrade
 * runs apart from this chain and routes the view by the upgrade status.
 */
package unnamed;

import android.app.Activity;

import com.segment.analytics.Properties;

import retrofit2.Call;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.AppUpgradeResponse;
import se.rensavia.androidapp.data.api.entities.CreateSession;
import se.rensavia.androidapp.data.api.entities.RegisterUser;
import se.rensavia.androidapp.data.api.entities.SessionResponse;
import se.rensavia.androidapp.data.model.BankIdAuthModel;
import se.rensavia.androidapp.data.model.BankIdUserModel;
import se.rensavia.androidapp.data.model.UserModel;

/**
 * Drives BankID login. It creates a session for the chosen BankID user and falls back to
 * registration when the server replies "missing_customer". On success it loads the user's data.
 * Callbacks check view for null because detachView clears it.
 */
public class BankIdLoginPresenter implements BankIdPresenter {

    /**
     * Stores the session id and expiry on success and clears the session on error. It also exposes
     * the session model that receives the loaded user.
     */
    public AppComponentProvider sessionManager;
    public Prefs prefs;
    public Api api;
    public String clientId;
    public ActionDispatcher actionDispatcher;

    /**
     * Kept so detachView can cancel an in-flight registration.
     */
    public ApiCall registerCall;
    public ApiCall sessionRequest;

    public Call<BankIdAuthModel> authCall;
    public Call<BankIdUserModel> userCall;

    public LoginScreen view;
    /**
     * These are set only in createSession's missing_customer branch. submitForm dereferences
     * bankIdUser, so it must run only after that branch has stored it.
     */
    public String bankIdOrderRef;
    public BankIdUserModel bankIdUser;

    public BankIdLoginPresenter(AppComponentProvider sessionManager,
                                Prefs prefs, Api api, String clientId,
                                ActionDispatcher actionDispatcher) {
        this.prefs = prefs;
        this.clientId = clientId;
        this.sessionManager = sessionManager;
        this.api = api;
        this.actionDispatcher = actionDispatcher;
    }

    @Override
    public void attachView(LoginScreen view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // The view is cleared before cancelling, so any callback that checks the view skips the
        // UI.
        this.view = null;

        cancelSessionRequest();
        cancelAuthRequest();
        cancelUserRequest();

        if (registerCall != null) {
            registerCall.cancel();
            registerCall = null;
        }
    }

    @Override
    public void submitForm(RegistrationData registrationData) {
        RegisterUser request = new RegisterUser();
        request.email = registrationData.email;
        request.cellphone = registrationData.cellphone;
        // The name and personal number come from the BankID user, not from the form.
        request.name = bankIdUser.getUserInfo().getName();
        request.personalId = bankIdUser.getUserInfo().getPersonalNumber();
        request.bankIdOrderRef = bankIdOrderRef;
        request.clientId = clientId;
        request.newsletter = registrationData.newsletter;
        request.bankIdJson = true;

        registerCall = api.register(request);
        registerCall.enqueue(new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Creates the session again with the same BankID data, now with trackRegistration
                // set so the completed registration is tracked.
                createSession(bankIdOrderRef, bankIdUser, true);
            }

            @Override
            public void onError(ApiCall call, ApiError error) {
                actionDispatcher.dispatch(ErrorMapper.map(error, call));
            }

            @Override
            public void onCancel() {
                // A cancelled call dispatches a no-op event, not an error.
                actionDispatcher.dispatch(ScreenEvent.noOpEvent());
            }
        });
    }

    @Override
    public void onUserSelected(String orderReference, BankIdUserModel userModel) {
        // Drops BankID data saved from an earlier missing_customer reply, so a later submitForm
        // cannot pair it with the newly selected user.
        bankIdOrderRef = null;
        bankIdUser = null;
        createSession(orderReference, userModel, false);
    }

    public final void createSession(final String orderRef, final BankIdUserModel user, final boolean trackRegistration) {
        CreateSession request = new CreateSession(clientId, orderRef, user.getUserInfo().getPersonalNumber(), true);

        sessionRequest = api.createSession(request);
        sessionRequest.enqueue(new ApiCallback<SessionResponse>() {
            @Override
            public void onSuccess(SessionResponse result) {
                sessionManager.setSession(result.id, result.expires);
                prefs.setLoginMessage("Successfully authenticated with Examplepay");

                if (trackRegistration) {
                    Properties properties = new Properties();
                    properties.put("universal_customer_id", result.id);
                    // Unlike the other callbacks, this line has no null check. The attached
                    // LoginScreen is cast to Activity, so it must be an Activity and still
                    // attached here.
                    AnalyticsTracker.trackEvent((Activity) view, "Completed registration", properties);
                }

                // The user data is looked up by customerId, not by the session id just stored.
                fetchUserData(result.customerId);
            }

            @Override
            public void onError(ApiCall call, ApiError error) {
                if ("missing_customer".equals(error.code)) {
                    // Keep the BankID data so registration can reuse it.
                    bankIdOrderRef = orderRef;
                    bankIdUser = user;

                    if (view != null) {
                        view.showRegistration();
                    }
                } else {
                    // Only blocked_customer is marked non-retryable; every other error code stays
                    // retryable.
                    error.setRetryable(!"blocked_customer".equals(error.code));
                    handleSessionError(error, call);
                }
            }

            @Override
            public void onCancel() {
                actionDispatcher.dispatch(ScreenEvent.noOpEvent());
            }
        });
    }

    public final void handleSessionError(ApiError error, ApiCall call) {
        // Any stored session is dropped before the error is dispatched.
        sessionManager.clearSession();
        actionDispatcher.dispatch(ErrorMapper.map(error, call));
    }

    public final void fetchUserData(String userId) {
        // Reuses the sessionRequest field for the user-data call, so cancelSessionRequest and
        // detachView also cancel this request.
        cancelSessionRequest();

        this.sessionRequest = api.getUserData(userId);
        this.sessionRequest.enqueue(new ApiCallback<UserModel>() {
            @Override
            public void onSuccess(UserModel result) {
                // The user goes both into the live session model and into prefs.
                sessionManager.getSessionComponent().getSessionModel().setUser(result);
                prefs.setLoggedInUser(result);

                if (view != null) {
                    view.onUserLoaded();
                }
            }

            @Override
            public void onError(ApiCall call, ApiError error) {
                actionDispatcher.dispatch(ErrorMapper.map(error, call));
            }

            @Override
            public void onCancel() {
                actionDispatcher.dispatch(ScreenEvent.noOpEvent());
            }
        });
    }

    /**
     * The field is nulled after cancelling, so a repeat call, such as detachView after a finished
     * request, does nothing.
     */
    public final void cancelSessionRequest() {
        if (sessionRequest != null) {
            sessionRequest.cancel();
            sessionRequest = null;
        }
    }

    public final void cancelAuthRequest() {
        if (authCall != null) {
            authCall.cancel();
            authCall = null;
        }
    }

    public final void cancelUserRequest() {
        if (userCall != null) {
            userCall.cancel();
            userCall = null;
        }
    }

    @Override
    public void checkUpgrade(final TrackingEvent event) {
        cancelSessionRequest();

        // The upgrade call is not kept in a field, so detachView cannot cancel it. Its callbacks
        // rely on the view null checks.
        api.getUpgradeStatus(clientId, "android", "5.20.0").enqueue(new ApiCallback<AppUpgradeResponse>() {
            @Override
            public void onSuccess(AppUpgradeResponse result) {
                // There is no default case: any other status leaves the view untouched and the
                // event is not continued.
                switch (result.upgradeStatus) {
                    case "no_upgrade":
                        if (view != null) {
                            view.continueWithEvent(event);
                        }
                        break;

                    case "force_upgrade":
                        if (view != null) {
                            view.showForceUpgrade();
                        }
                        break;

                    case "suggest_upgrade":
                        if (view != null) {
                            view.showSuggestedUpgrade(event);
                        }
                        break;
                }
            }

            @Override
            public void onError(ApiCall call, ApiError error) {
                // On failure, login goes on as with no_upgrade. The error is only flagged and is
                // never dispatched.
                error.setDismissable(false);

                if (view != null) {
                    view.continueWithEvent(event);
                }
            }

            @Override
            public void onCancel() {
                actionDispatcher.dispatch(ScreenEvent.noOpEvent());
            }
        });
    }
}
