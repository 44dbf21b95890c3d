package com.velvabex.start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velvabex.navigation.presentation.view.screens.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.UncheckedIOException;

import apistub.ApiServer;

/**
 * What the tests share: the API stand-in (one per test JVM; the app reads its address from api.baseUrl, set
 * before each test's Application starts, see FreshProcess) and the app's start from its launcher activity.
 */
public final class AppStart {

    private static ApiServer api;

    private AppStart() {
    }

    /** The API stand-in, started on first use. */
    public static synchronized ApiServer api() {
        if (api == null) {
            try {
                api = ApiServer.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("api.baseUrl", api.baseUrl());
        }
        return api;
    }

    /** Starts the launcher activity as the user does, and lets the main looper run what it posted. */
    public static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
