// Stand-in for the Google Play Services class Tracker, written for this project:
// it does only what the game calls. Hits are not recorded.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    public void send(Map<String, String> params) {
    }
}
