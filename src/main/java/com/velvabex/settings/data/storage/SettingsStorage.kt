/*
 * Persists and restores NotificationSettings as one object.
 */
package com.velvabex.settings.data.storage

import com.velvabex.settings.model.NotificationSettings

interface SettingsStorage {

    fun save(settings: NotificationSettings)

    fun load(): NotificationSettings

}
