/*
 * Stores a Double as its raw IEEE 754 bits in a long preference and decodes them back exactly,
 * default included.
 */
package com.velvabex.base.util2

import android.content.SharedPreferences

fun SharedPreferences.Editor.putDouble(key: String, double: Double): SharedPreferences.Editor =
        putLong(key, java.lang.Double.doubleToRawLongBits(double))

fun SharedPreferences.getDouble(key: String, default: Double): Double =
        java.lang.Double.longBitsToDouble(getLong(key, java.lang.Double.doubleToRawLongBits(default)))
