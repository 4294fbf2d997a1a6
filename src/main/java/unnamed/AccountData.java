/*
 * An immutable pair of the phone number and e-mail, both fixed in the constructor exactly as
 * passed, null included.
 */
package unnamed;

/**
 * The customer's details that the account screen edits: phone number and e-mail.
 */
public class AccountData {
    public final String cellphone;
    public final String email;

    public AccountData(String cellphone, String email) {
        this.cellphone = cellphone;
        this.email = email;
    }
}
