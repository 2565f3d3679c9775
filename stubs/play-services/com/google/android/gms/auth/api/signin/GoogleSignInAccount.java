// Stand-in for the Google Play Services class GoogleSignInAccount, written for this project:
// it does only what the game calls.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
