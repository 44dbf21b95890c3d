package com.velvabex.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.velvabex.base.data.network.NetworkUtils;

/**
 * Checks of the device the app runs on: its Android version, camera and network.
 */
public class PlatformUtils {

    private final Context context;

    public PlatformUtils(Context context) {
        this.context = context;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public boolean isNetworkAvailable() {
        return isNetworkAvailable(context);
    }

    public boolean isOnline() {
        return NetworkUtils.isOnline(context);
    }
}
