package com.velvabex.base.presentation.datetime

import android.os.Build

/**
 * Facts about the device the app runs on.
 */
object DeviceUtils {

    /**
     * True on the SDK's emulator images, told apart by the build values they carry.
     */
    fun isEmulator(): Boolean = Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.startsWith("unknown")
            || Build.HARDWARE == "goldfish"
            || Build.HARDWARE == "ranchu"
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for")
            || Build.PRODUCT.startsWith("sdk")
            || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
}
