// Stand-in for Google Play services' GoogleCloudMessaging (play-services-gcm), which is not served: the scope name
// that token requests use.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {
    public static final String INSTANCE_ID_SCOPE = "GCM";
}
