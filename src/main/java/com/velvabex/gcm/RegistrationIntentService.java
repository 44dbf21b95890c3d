package com.velvabex.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.velvabex.base.NimApp;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.request.PushTokenRequest;

import java.io.IOException;

import javax.inject.Inject;

/**
 * {@link IntentService} which handles GCM token registration.
 */
public class RegistrationIntentService extends IntentService {

    /**
     * Set in onCreate, which runs before onHandleIntent, so api is ready when work starts.
     */
    @Inject
    NimApi api;

    public RegistrationIntentService() {
        super("RegIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NimApp.getAppComponent().inject(this);
    }

    /**
     * Each entry is subscribed as "/topics/<entry>"; an empty array subscribes to nothing.
     */
    static private final String[] topics = {"global"};

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            String token = instanceID.getToken("YOUR_GCM_SENDER_ID", GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);

            // A failed upload, token request or subscription stores false.
            sendTokenToServer(token);
            subscribeToTopics(token);
            prefs.edit().putBoolean("sentTokenToServer", true).apply();
        } catch (Exception e) {
            // Any exception, runtime ones included, stores false.
            e.printStackTrace();
            prefs.edit().putBoolean("sentTokenToServer", false).apply();
        }
        // Notify that registration has completed.
        Intent registrationComplete = new Intent("registrationComplete");
        // Sent after both success and failure; receivers read "sentTokenToServer" to tell which.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    /**
     * Sends the registration token to the API. Network errors are rethrown unchecked.
     *
     * @param token The new token.
     */
    private void sendTokenToServer(final String token) {
        try {
            api
                    .sendPushToken(ScaleFactor.scale32(), new PushTokenRequest(token))
                    .execute();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Subscribe to the GCM topics listed in {@code topics}.
     *
     * @param token GCM token
     * @throws IOException if a subscription fails
     */
    private void subscribeToTopics(String token) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : topics) {
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }

}
