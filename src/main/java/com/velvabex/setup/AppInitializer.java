/*
 * Both static hooks take an Application or an OkHttpClient.Builder and leave it unchanged, since
 * their bodies do nothing.
 */
package com.velvabex.setup;

import android.app.Application;

import okhttp3.OkHttpClient;

public class AppInitializer {
    public static void initApplication(Application application) {
    }

    public static void configureHttpClient(OkHttpClient.Builder client) {
    }
}
