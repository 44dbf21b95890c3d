/*
 * Exposes the platform SharedPreferences together with AppPreferences to dependent components.
 */
package com.velvabex.base.di.component.dependency

import android.content.SharedPreferences
import com.velvabex.base.di.storage.AppPreferences

interface PreferenceDependencies {
    val preferences: SharedPreferences
    val preferenceUtils: AppPreferences
}
