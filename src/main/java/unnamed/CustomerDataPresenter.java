/*
 * Shows and saves a user's customer settings. attachView stores the view and binds a view model
 * built from the session user's newsletter flag and the unread message count. saveCustomerData
 * sends the user's current email and cellphone with a new newsletter choice through the Api, and
 * keeps the request it is waiting on in pendingCall. On success it writes the values back to the
 * session user, updates analytics and Apptentive, and rebinds the view. On failure it passes the
 * error to the view. detachView drops the view and cancels the pending request; callbacks that
 * still arrive find a null view and skip binding.
 */
package unnamed;

import com.apptentive.android.sdk.Apptentive;

import kotlin.jvm.internal.Intrinsics;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.CustomerDataRequest;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.data.model.UserModel;

public final class CustomerDataPresenter implements SessionService {
    public final SessionModel session;
    public final Api api;
    public final Prefs analytics;
    /**
     * The request still waiting for a reply. It is null when there is none and is cleared by
     * cancelPendingRequest.
     */
    public ApiCall<Void> pendingCall;
    public SettingsContract view;

    public CustomerDataPresenter(SessionModel session, Api api, Prefs analytics) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.session = session;
        this.api = api;
        this.analytics = analytics;
    }

    @Override
    public SessionModel getSessionModel() {
        return session;
    }

    @Override
    public Api getApi() {
        return api;
    }

    public final SettingsContract getView() {
        return this.view;
    }

    public final SettingsViewModel buildViewState() {
        // Caps the badge count, so 150 unread messages become 99.
        int unreadPushes = Math.min(99, Apptentive.getUnreadMessageCount());
        UserModel user = this.session.getUser();
        Intrinsics.checkNotNullExpressionValue(user, "session.user");
        boolean newsletter = user.getNewsletter();
        // The third argument is a fixed version string, not read from the session.
        return new SettingsViewModel(newsletter, unreadPushes, "5.20.0");
    }

    @Override
    public void attachView(SettingsContract view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is stored before binding so that later save callbacks can rebind it through
        // getView.
        this.view = view;
        view.bindViewModel(buildViewState());
    }

    public final void cancelPendingRequest() {
        ApiCall<Void> apiCall = this.pendingCall;
        // Does nothing when no request is pending. Otherwise it cancels the request and clears the
        // field so a later call does not cancel it again.
        if (apiCall == null) {
            return;
        }
        if (apiCall != null) {
            apiCall.cancel();
            this.pendingCall = null;
            return;
        }
        Intrinsics.throwJavaNpe();
        throw null;
    }

    @Override
    public void detachView() {
        this.view = null;
        // The view is cleared first, so a callback that runs during or after cancelling sees no
        // view.
        cancelPendingRequest();
    }

    @Override
    public void saveCustomerData(final boolean newsletter) {
        final UserModel userModel = this.session.getUser();
        Intrinsics.checkNotNullExpressionValue(userModel, "userModel");
        // Email and cellphone are captured before the request, so onSuccess writes back exactly
        // the values that were sent.
        final String email = userModel.getEmail();
        final String cellphone = userModel.getCellphone();
        // Cancels any earlier save, so pendingCall only ever holds the newest request.
        cancelPendingRequest();
        UserModel user = this.session.getUser();
        Intrinsics.checkNotNullExpressionValue(user, "session.user");
        // The request is keyed by the user's universal customer id and carries cellphone, email
        // and the new newsletter flag.
        this.pendingCall = this.api.updateUserData(user.getUniversalCustomerId(), new CustomerDataRequest(cellphone, email, newsletter));
        ApiCall<Void> call = this.pendingCall;
        if (call != null) {
            call.enqueue(new ApiCallback<Void>() {
                @Override
                public void onSuccess(Void value) {
                    // Each field is written through a fresh session.getUser() call, which is
                    // checked for null each time.
                    UserModel emailUser = CustomerDataPresenter.this.session.getUser();
                    Intrinsics.checkNotNullExpressionValue(emailUser, "session.user");
                    emailUser.setEmail(email);
                    UserModel cellphoneUser = CustomerDataPresenter.this.session.getUser();
                    Intrinsics.checkNotNullExpressionValue(cellphoneUser, "session.user");
                    cellphoneUser.setCellphone(cellphone);
                    UserModel newsletterUser = CustomerDataPresenter.this.session.getUser();
                    Intrinsics.checkNotNullExpressionValue(newsletterUser, "session.user");
                    newsletterUser.setNewsletter(newsletter);
                    UserModel customerUser = CustomerDataPresenter.this.session.getUser();
                    Intrinsics.checkNotNullExpressionValue(customerUser, "session.user");
                    String customerNumber = customerUser.getUniversalCustomerId();
                    UserModel trackedUser = CustomerDataPresenter.this.session.getUser();
                    Intrinsics.checkNotNullExpressionValue(trackedUser, "session.user");
                    // Analytics receives the customer id and the newsletter flag that was just
                    // stored.
                    CustomerDataPresenter.this.analytics.updateCustomer(customerNumber, trackedUser.getNewsletter());
                    Apptentive.setPersonEmail(email);
                    Intrinsics.checkNotNullExpressionValue(userModel, "userModel");
                    // The name comes from userModel, the user object read before the request was
                    // sent.
                    Apptentive.setPersonName(userModel.getFullName());
                    // Rebinds only while a view is attached, so the screen shows the saved
                    // newsletter flag.
                    if (CustomerDataPresenter.this.getView() != null) {
                        SettingsContract view = CustomerDataPresenter.this.getView();
                        if (view != null) {
                            view.bindViewModel(CustomerDataPresenter.this.buildViewState());
                        }
                    }
                }

                @Override
                public void onFailure(ApiCall<Void> call, ApiError error) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(error, "error");
                    // The settings view is used here as an ErrorView, so SettingsContract must be
                    // assignable to it.
                    if (CustomerDataPresenter.this.getView() != null) {
                        ErrorView view = CustomerDataPresenter.this.getView();
                        if (view != null) {
                            view.onEvent(error, call);
                        }
                    }
                }
            });
        }
    }
}
