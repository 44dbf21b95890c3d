/*
 * Checks whether the device's reported manufacturer contains a given name, ignoring case.
 */
package com.velvabex.base.util3

import android.os.Build

object ManufacturerUtils {

    fun isMeizu() =
        isManufacturer("Meizu")

    private fun isManufacturer(name: String) =
        Build.MANUFACTURER.contains(name, true)
}
