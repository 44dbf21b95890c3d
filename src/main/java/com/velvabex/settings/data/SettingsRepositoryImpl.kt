/*
 * Implements SettingsRepository by forwarding calls to a remote data store and, for settings reads
 * and writes, caching the mapped result locally. DTOs pass through SettingsMapper in both
 * directions. The local store is written only after the remote call succeeds.
 */
package com.velvabex.settings.data

import com.velvabex.settings.request.SettingsRequest
import com.velvabex.settings.mapper.SettingsMapper
import com.velvabex.settings.model.NotificationSettings
import com.velvabex.settings.genuine.RequestIdBody
import com.velvabex.settings.data.source.LocalSettingsDataStore
import com.velvabex.settings.data.source.RemoteSettingsDataStore
import com.velvabex.settings.data.repository.SettingsRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class SettingsRepositoryImpl(
    private val localSettingsDataStore: LocalSettingsDataStore,
    private val remoteSettingsDataStore: RemoteSettingsDataStore,
    private val notificationSettingsMapper: SettingsMapper
) : SettingsRepository {

    /**
     * Delegates to syncSettings, and nothing is cleared locally here.
     */
    override fun clearCache(): Completable {
        return remoteSettingsDataStore.syncSettings()
    }

    /**
     * Emits the locally loaded settings first, then the remote settings once they are mapped and
     * saved. An error in the local load ends the stream before any remote value arrives, because
     * startWith runs the local source to completion first.
     */
    override fun observeSettings(): Observable<NotificationSettings> {
        return remoteSettingsDataStore.fetchSettings()
            .map { notificationSettingsMapper.map(it) }
            .flatMap { settings -> localSettingsDataStore.getCache(settings).toSingleDefault(settings) }
            .toObservable()
            .startWith(localSettingsDataStore.loadSettings().toObservable())
    }

    override fun getSettingsVersion(): Single<Int> {
        return remoteSettingsDataStore.fetchSessionCount()
    }

    override fun saveSettings(settings: NotificationSettings): Single<NotificationSettings> {
        // The reply is mapped, cached and returned instead of the input settings.
        val dto = notificationSettingsMapper.toDto(settings)
        return remoteSettingsDataStore.postSettings(SettingsRequest(dto))
            .map { settingsDto -> notificationSettingsMapper.map(settingsDto) }
            .flatMap { nbelySettings -> localSettingsDataStore.getCache(nbelySettings).toSingleDefault(nbelySettings) }
    }

    override fun loadSetting(requestId: String): Completable {
        return remoteSettingsDataStore.closeSession(RequestIdBody(requestId))
    }
}
