// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInAccount (sign-in is
// not used by the app): a plain account with an e-mail address.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }
}
