/*
 * Declares settings data access as RxJava sources: a Single version number, Completable key
 * loading and cache clearing, an Observable NotificationSettings stream, and a save that emits
 * NotificationSettings.
 */
package com.velvabex.settings.data.repository

import com.velvabex.settings.model.NotificationSettings
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SettingsRepository {

    fun getSettingsVersion(): Single<Int>

    fun loadSetting(key: String): Completable

    fun observeSettings(): Observable<NotificationSettings>

    fun saveSettings(settings: NotificationSettings): Single<NotificationSettings>

    fun clearCache(): Completable
}
