/*
 * Holds the registration form's three answers in final fields. They are set once in the
 * constructor and cannot change afterwards.
 */
package unnamed;

/**
 * What RegistrationForm hands over: the e-mail address, the mobile phone number and the newsletter
 * choice. BankIdLoginPresenter.submitForm builds the RegisterUser request from it.
 */
public class RegistrationData {
    public final String email;
    public final String cellphone;
    public final boolean newsletter;

    public RegistrationData(String email, String cellphone, boolean newsletter) {
        this.email = email;
        this.cellphone = cellphone;
        this.newsletter = newsletter;
    }
}
