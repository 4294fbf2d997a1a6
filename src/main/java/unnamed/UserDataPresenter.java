/*
 * Presenter for editing the session user's cellphone and email. saveAccountData sends an update
 * that resends the user's current newsletter flag. On success it writes the new values onto the
 * session user, tells any attached view, and dispatches a success event. On failure it tells the
 * view and dispatches a mapped error event. detachView clears the view and cancels the call held
 * in pendingCall.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.CustomerDataRequest;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.data.model.UserModel;

public final class UserDataPresenter implements TaskController {

    public final SessionModel session;
    public final Api api;
    public final ActionDispatcher eventDispatcher;
    public UserDataView view;
    /**
     * Each save replaces this with its new call; only the call held here is cancelled by
     * detachView.
     */
    public ApiCall<Void> pendingCall;

    public UserDataPresenter(SessionModel session, Api api, ActionDispatcher eventDispatcher) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(eventDispatcher, "eventDispatcher");

        this.session = session;
        this.api = api;
        this.eventDispatcher = eventDispatcher;
    }



    @Override
    public void detachView() {
        // Cleared first, so callbacks arriving afterwards find no view and skip it.
        view = null;

        if (pendingCall != null) {
            if (pendingCall != null) {
                pendingCall.cancel();
            }
            pendingCall = null;
        }
    }

    @Override
    public void saveAccountData(AccountData formData) {
        Intrinsics.checkNotNullParameter(formData, "formData");

        UserModel user = session.getUser();
        Intrinsics.checkNotNullExpressionValue(user, "userModel");
        // Taken from the session, so the request leaves the newsletter setting as it already is.
        boolean newsletter = user.getNewsletter();

        UserModel sessionUser = session.getUser();
        Intrinsics.checkNotNullExpressionValue(sessionUser, "session.user");
        // If updateUserData returns null, nothing is enqueued, and neither the view nor the
        // dispatcher hears anything.
        pendingCall = api.updateUserData(sessionUser.getUniversalCustomerId(), new CustomerDataRequest(formData.cellphone, formData.email, newsletter));
        if (pendingCall != null) {
            pendingCall.enqueue(new ApiCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    // The session user changes only after the server accepts the update; a failure
                    // leaves the old email and cellphone in place.
                    UserModel emailUser = session.getUser();
                    Intrinsics.checkNotNullExpressionValue(emailUser, "session.user");
                    emailUser.setEmail(formData.email);
                    UserModel phoneUser = session.getUser();
                    Intrinsics.checkNotNullExpressionValue(phoneUser, "session.user");
                    phoneUser.setCellphone(formData.cellphone);

                    // detachView() may have cleared the view, so it is null-checked before use.
                    if (getView() != null) {
                        UserDataView userDataView = getView();
                        if (userDataView != null) {
                            userDataView.onSaveFinished();
                        }
                    }

                    // The success event is dispatched even when no view is attached.
                    eventDispatcher.dispatch(ScreenEvent.successEvent());
                }

                @Override
                public void onComplete() {
                    // A separate complete event is dispatched from onComplete, apart from the
                    // success or error events.
                    eventDispatcher.dispatch(ScreenEvent.completeEvent());
                }

                @Override
                public void onFailure(ApiCall<Void> call, ApiError error) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(error, "error");

                    // The view also hears that the save finished on failure, so it is told that
                    // the save ended whichever way it went.
                    if (getView() != null) {
                        UserDataView userDataView = getView();
                        if (userDataView != null) {
                            userDataView.onSaveFinished();
                        }
                    }

                    // ErrorMapper turns the error and its call into the event that is dispatched.
                    eventDispatcher.dispatch(ErrorMapper.toEvent(error, call));
                }
            });
        }
    }

    public UserDataView getView() {
        return view;
    }

    @Override
    public void attachView(UserDataView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Requires a non-null view and replaces any view attached earlier.
        this.view = view;
    }
}
