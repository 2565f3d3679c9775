// Stand-in for the Google Play Services class ConnectionResult, written for this project:
// the game only receives it in onConnectionFailed, which the stand-in client never calls.
package com.google.android.gms.common;

public class ConnectionResult {
}
