/*
 * Holds a BankID auto-start token and an order reference; the constructor sets only the token, so
 * orderRef stays null until it is assigned.
 */
package se.rensavia.androidapp.data.model;

public class BankIdAuthModel {

    public String autoStartToken;
    public String orderRef;

    public BankIdAuthModel(String autoStartToken) {
        this.autoStartToken = autoStartToken;
    }

    public String getAutoStartToken() {
        return autoStartToken;
    }

    public String getOrderRef() {
        return orderRef;
    }
}
