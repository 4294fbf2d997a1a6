/*
 * Helpers shared by the payment step fragments: they set the host activity's toolbar, close the
 * keyboard, show confirm and progress dialogs, and report API errors in an alert. The fragment
 * must sit in a NewPaymentActivity, because setNavIcon casts its activity to that class.
 * loadingDialog is the single progress dialog open at a time.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import se.rensavia.androidapp.views.payment.NewPaymentActivity;

/**
 * Base of the payment steps: the toolbar's navigation icon and titles, the confirm dialog, and the
 * form delegate whose success hook each step overrides.
 */
public class BaseFragment extends Fragment implements FormDelegate {

    public enum NavIcon { BACK, CLOSE }

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Held for the step's cancel dialog; setCancelDialog fills all three at once.
     */
    public String cancelMessage;
    public String cancelPositive;
    public String cancelNegative;
    public ProgressDialog loadingDialog;

    /** The step's nav icon; it also clears the step before's toolbar items, a step with items sets its own after. */
    public void setNavIcon(NavIcon icon) {
        ((NewPaymentActivity) getActivity()).menuHandler.setMenuResource(0);
        // The cast above throws ClassCastException in any other host; the action bar can be null
        // when the theme has none, so it is checked.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Only the content description differs between BACK and CLOSE.
            actionBar.setHomeActionContentDescription(icon == NavIcon.CLOSE ? "Close" : "Back");
        }
    }

    /** Closes the soft keyboard opened for this fragment's views. */
    public void hideKeyboard() {
        // getView is null before the view is created and after it is destroyed, so in those cases
        // there is nothing to hide.
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setTitles(String title, String subtitle, String action) {
        getActivity().setTitle(title);
    }

    public void setCancelDialog(String message, String positive, String negative) {
        cancelMessage = message;
        cancelPositive = positive;
        cancelNegative = negative;
    }

    public void showConfirmDialog(String title, String message, String button, final ConfirmListener listener) {
        // Only the positive button calls the listener; Cancel just dismisses the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onSubmit() {
    }

    @Override
    public void onFormError(ApiError error, ApiCall<?> call) {
        // isAdded guards getActivity, which is null once the fragment is detached, for example
        // when the response arrives after the user has left.
        if (isAdded()) {
            new AlertDialog.Builder(getActivity()).setMessage(error.message).setPositiveButton(android.R.string.ok, null).show();
        }
    }

    /** A progress dialog with the message, until hideLoading. */
    public void showLoading(String message) {
        // Closing any open dialog first keeps a single one on screen and leaves no earlier dialog
        // unreachable.
        hideLoading();
        // Indeterminate and without a title; it stays until hideLoading is called.
        loadingDialog = ProgressDialog.show(getActivity(), null, message, true);
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so that a second hideLoading does nothing.
            loadingDialog = null;
        }
    }

    /** Shows the error's message; params name the fields it concerns, if any. */
    public void handleApiError(ApiError error, ApiCall call, String... params) {
        // Same guard as onFormError: nothing is shown once the fragment is no longer added.
        if (isAdded()) {
            new AlertDialog.Builder(getActivity()).setMessage(error.message).setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
