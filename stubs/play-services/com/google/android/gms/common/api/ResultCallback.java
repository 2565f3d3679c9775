// Stand-in for the Google Play Services interface ResultCallback, written for this project:
// it does only what the game calls.
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
