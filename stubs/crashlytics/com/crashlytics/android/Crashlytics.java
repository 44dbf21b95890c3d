// Stand-in for Crashlytics (Fabric), which isn't served: only the members the program calls.
// Its reports go to the device log.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    private static final Crashlytics INSTANCE = new Crashlytics();

    public final CrashlyticsCore core = new CrashlyticsCore();

    /** The user the reports belong to; noted in the device log. */
    public static void setUserIdentifier(String identifier) {
        INSTANCE.core.log("User " + identifier);
    }

    public static Crashlytics getInstance() {
        return INSTANCE;
    }

    public static void log(String message) {
        INSTANCE.core.log(message);
    }

    public static void logException(Throwable throwable) {
        INSTANCE.core.logException(throwable);
    }
}
