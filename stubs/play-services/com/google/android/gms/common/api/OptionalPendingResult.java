// Stand-in for the Google Play Services class OptionalPendingResult, written for this project:
// it does only what the game calls. The result is always there at once.
package com.google.android.gms.common.api;

public class OptionalPendingResult<R> {

    private final R result;

    public OptionalPendingResult(R result) {
        this.result = result;
    }

    public boolean isDone() {
        return true;
    }

    public R get() {
        return result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
