// Stand-in for the Google Play Services class GoogleAnalytics, written for this project:
// it does only what the game calls.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static final GoogleAnalytics instance = new GoogleAnalytics();

    public static GoogleAnalytics getInstance(Context context) {
        return instance;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
