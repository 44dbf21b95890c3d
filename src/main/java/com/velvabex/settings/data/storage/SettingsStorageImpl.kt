/*
 * Stores NotificationSettings as a JSON string in app preferences, written by save and parsed back
 * by load.
 */
package com.velvabex.settings.data.storage

import com.google.gson.Gson
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.settings.model.NotificationSettings

class SettingsStorageImpl(
        private val preferenceUtils: AppPreferences,
        private val gson: Gson)
    : SettingsStorage {

    override fun save(settings: NotificationSettings) {
        val json = gson.toJson(settings)
        preferenceUtils.setNotificationsSettings(json)
    }

    override fun load(): NotificationSettings {
        val json = preferenceUtils.getNotificationsSettings()
        // When Gson yields null, as it does for a null string, load returns settings with all
        // seven flags true.
        return gson.fromJson(json, NotificationSettings::class.java) ?: NotificationSettings(true,
                true,
                true,
                true,
                true,
                true,
                true)
    }

}
