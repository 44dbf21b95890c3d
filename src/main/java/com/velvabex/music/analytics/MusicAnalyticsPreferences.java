package com.velvabex.music.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormevio.analytics.model.MusicAnalyticsParameters;

import java.util.UUID;

/**
 * The clickstream's parameters, kept in the app's preferences: the app instance is a random id made on first use
 * and kept for the install; the user id is the one last set, empty until then.
 */
public final class MusicAnalyticsPreferences implements MusicAnalyticsParameters {
    private static final String KEY_APP_INSTANCE = "app_instance";
    private static final String KEY_USER_ID = "user_id";

    private final SharedPreferences preferences;

    public MusicAnalyticsPreferences(Context context) {
        this.preferences = context.getSharedPreferences("music_analytics", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized String getAppInstance() {
        String appInstance = preferences.getString(KEY_APP_INSTANCE, null);
        if (appInstance == null) {
            appInstance = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_APP_INSTANCE, appInstance).apply();
        }
        return appInstance;
    }

    @Override
    public String getUserId() {
        return preferences.getString(KEY_USER_ID, "");
    }

    @Override
    public void setUserId(String userId) {
        preferences.edit().putString(KEY_USER_ID, userId).apply();
    }
}
