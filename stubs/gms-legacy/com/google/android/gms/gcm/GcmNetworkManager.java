// Stand-in for Google Play services' GcmNetworkManager (play-services-gcm), which is not served: the results a
// GcmTaskService returns.
package com.google.android.gms.gcm;

public class GcmNetworkManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;
}
