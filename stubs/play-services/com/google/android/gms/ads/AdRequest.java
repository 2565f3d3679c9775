// Stand-in for the Google Play Services class AdRequest, written for this project:
// it does only what the game calls.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
