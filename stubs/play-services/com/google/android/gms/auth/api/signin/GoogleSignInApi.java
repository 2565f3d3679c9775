// Stand-in for the Google Play Services class GoogleSignInApi, written for this project:
// it does only what the game calls. Plain sign-in: the account e-mail comes from the
// system property "stakescape.account"; a signed-in account is remembered for the process.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    public static final String EXTRA_EMAIL = "email";

    private static String account;

    public Intent getSignInIntent(GoogleApiClient client) {
        Intent intent = new Intent();
        String email = System.getProperty("stakescape.account");
        if (email != null) {
            intent.putExtra(EXTRA_EMAIL, email);
        }
        return intent;
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null) {
            return new GoogleSignInResult(null, new Status("No account chosen"));
        }
        account = email;
        return new GoogleSignInResult(new GoogleSignInAccount(email), new Status(null));
    }

    public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        if (account == null) {
            return new OptionalPendingResult<>(new GoogleSignInResult(null, new Status("Sign-in required")));
        }
        return new OptionalPendingResult<>(new GoogleSignInResult(new GoogleSignInAccount(account), new Status(null)));
    }

    public OptionalPendingResult<Status> signOut(GoogleApiClient client) {
        account = null;
        return new OptionalPendingResult<>(new Status(null));
    }
}
