package com.ralrarex.attestationlibrary.android;

import android.content.Context;
import android.provider.Settings;

/**
 * Identifies the device the library runs on.
 */
final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    /**
     * Get the identifier for the given device.
     *
     * @param context The context used to reach the system settings
     * @return The device's ANDROID_ID, or null if the settings hold none
     */
    static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
