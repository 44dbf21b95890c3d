// Stand-in for Google Analytics v4's Tracker (play-services-analytics), which is not served: each hit sent is
// written to the log, as the analytics server is an outside service.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final int configResId;

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    public void send(Map<String, String> params) {
        Log.d("GAv4", "tracker " + configResId + " hit " + params);
    }
}
