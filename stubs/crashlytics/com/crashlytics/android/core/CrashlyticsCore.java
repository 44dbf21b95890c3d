// Stand-in for Crashlytics' core kit, which isn't served: only the members the program calls.
// Non-fatal exceptions and log lines go to the device log.
package com.crashlytics.android.core;

import android.util.Log;

public class CrashlyticsCore {

    private static final String TAG = "CrashlyticsCore";

    public void logException(Throwable throwable) {
        Log.w(TAG, "Non-fatal exception", throwable);
    }

    public void log(String msg) {
        Log.i(TAG, msg);
    }
}
