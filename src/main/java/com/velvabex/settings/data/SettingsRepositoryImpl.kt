package com.velvabex.settings.data

import com.velvabex.settings.request.SettingsRequest
import com.velvabex.settings.mapper.SettingsMapper
import com.velvabex.settings.model.NotificationSettings
import com.velvabex.settings.genuine.RequestIdBody
import com.velvabex.settings.data.source.LocalSettingsDataStore
import com.velvabex.settings.data.source.RemoteSettingsDataStore
import com.velvabex.settings.domain.repository.SettingsRepository
import h.a.b
import h.a.p
import h.a.u

class SettingsRepositoryImpl(
    private val localSettingsDataStore: LocalSettingsDataStore,
    private val remoteSettingsDataStore: RemoteSettingsDataStore,
    private val notificationSettingsMapper: SettingsMapper
) : SettingsRepository {

    /**
     * Forwards to syncSettings, which asks the server to delete other sessions; no local cache is
     * touched.
     */
    override fun clearCache(): b {
        return remoteSettingsDataStore.syncSettings()
    }

    /**
     * Remote settings are mapped to the model and passed to getCache to be saved; loadSettings
     * reads the stored copy.
     */
    override fun observeSettings(): p<NotificationSettings> {
        return remoteSettingsDataStore.fetchSettings()
            .f { notificationSettingsMapper.toModel(it) }
            .c { settings -> localSettingsDataStore.getCache(settings) }
            .e()
            .a(localSettingsDataStore.loadSettings().e())
    }

    override fun getSettingsVersion(): u<Int> {
        return remoteSettingsDataStore.fetchSessionCount()
    }

    /**
     * The request is built from these settings, but the result comes from the server's reply,
     * which is also the copy saved locally.
     */
    override fun saveSettings(settings: NotificationSettings): u<NotificationSettings> {
        val dto = notificationSettingsMapper.toDto(settings)
        return remoteSettingsDataStore.postSettings(SettingsRequest(dto))
            .f { settingsDto -> notificationSettingsMapper.toModel(settingsDto) }
            .c { nbelySettings -> localSettingsDataStore.getCache(nbelySettings) }
    }

    /**
     * Closes the session named by requestId; nothing is loaded.
     */
    override fun loadSetting(requestId: String): b {
        return remoteSettingsDataStore.closeSession(RequestIdBody(requestId))
    }
}
