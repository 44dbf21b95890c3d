/*
 * Wraps SettingsStorage reads and writes in Rx types. The repository uses it to load settings and
 * to save each remotely confirmed settings object through getCache.
 */
package com.velvabex.settings.data.source

import com.velvabex.base.extensions.CompletableFactory
import com.velvabex.base.extensions.SingleFactory
import com.velvabex.settings.model.NotificationSettings
import com.velvabex.settings.data.storage.SettingsStorage
import io.reactivex.Completable
import io.reactivex.Single

class LocalSettingsDataStore(private val settingsCache: SettingsStorage) {
    fun loadSettings(): Single<NotificationSettings> {
        // The lambda is not run here, so the storage call is left to the returned Single.
        return SingleFactory.fromAction { settingsCache.load() }
    }

    fun getCache(settings: NotificationSettings): Completable {
        return CompletableFactory.fromAction { settingsCache.save(settings) }
    }
}
