// Stand-in for the Appodeal ads SDK (not served): its event log, written to logcat.
package com.appodeal.ads.utils;

public final class Log {
    private Log() {
    }

    public static void log(String tag, String event, String... params) {
        android.util.Log.d("Appodeal", tag + " " + event + (params.length > 0 ? " " + android.text.TextUtils.join(" ", params) : ""));
    }
}
