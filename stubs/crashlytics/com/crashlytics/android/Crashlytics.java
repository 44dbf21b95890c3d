// Stand-in for Crashlytics (Fabric crash reporting), which is not served and is an outside service. Only the members
// the project calls. Nothing here starts Fabric, so getInstance() answers null as the real kit does before Fabric.with;
// a report logged anyway goes to the device log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    /** The kit as registered with Fabric; no Fabric start registers one in this build. */
    public static Crashlytics getInstance() {
        return null;
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Reported exception", throwable);
    }
}
