/*
 * AuthService calls these only while a screen is attached, checking its field for null first.
 * handleIntent follows a started order, startBankId a completed one, and showAlert a given-up one.
 */
package unnamed;

import android.content.Intent;

import se.rensavia.androidapp.data.model.BankIdUserModel;

/**
 * What AuthService asks of the screen it is attached to during a BankID login.
 */
public interface BankIdCallbacks {
    /** Opens the BankID app for a result (request code), or shows errorInfo when it cannot. */
    void handleIntent(Intent intent, int code, ErrorInfo errorInfo);

    /** The order is complete: a session is created for its orderRef and user. */
    void startBankId(String orderRef, BankIdUserModel bankidUser);

    /** The BankID step ended without an answer to act on. */
    void showAlert();

    void showNextStep();
}
