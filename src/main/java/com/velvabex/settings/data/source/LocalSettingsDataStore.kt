package com.velvabex.settings.data.source

import com.velvabex.base.extensions.CompletableFactory
import com.velvabex.base.extensions.SingleFactory
import com.velvabex.settings.model.NotificationSettings
import com.velvabex.settings.data.storage.SettingsStorage
import h.a.b
import h.a.u

class LocalSettingsDataStore(private val settingsCache: SettingsStorage) {
    fun loadSettings(): u<NotificationSettings> {
        return SingleFactory.fromAction { settingsCache.load() }
    }

    /**
     * Saves the given settings to settingsCache; it does not read from it.
     */
    fun getCache(settings: NotificationSettings): b {
        return CompletableFactory.fromAction { settingsCache.save(settings) }
    }
}
