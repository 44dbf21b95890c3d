/*
 * Adapts settingsApi calls to the shapes the repository needs. Reply bodies are unwrapped to their
 * settings DTO or session count, and Completable calls are passed straight through.
 */
package com.velvabex.settings.data.source

import com.velvabex.settings.request.SettingsRequest
import com.velvabex.settings.model.SettingsDto
import com.velvabex.settings.repository.SettingsRepository
import com.velvabex.settings.genuine.RequestIdBody
import io.reactivex.Completable
import io.reactivex.Single

class RemoteSettingsDataStore(private val settingsApi: SettingsRepository) {

    /**
     * Settings are sent through updateSettings, and only the settings field of the reply is kept.
     */
    fun postSettings(request: SettingsRequest): Single<SettingsDto> {
        return settingsApi.updateSettings(request)
            .map { genuineResponse -> genuineResponse.settings!! }
    }

    fun fetchSettings(): Single<SettingsDto> {
        return settingsApi.getSettings()
            .map { settingsResponse -> settingsResponse.settings!! }
    }

    fun syncSettings(): Completable {
        // Reached through the repository's clearCache.
        return settingsApi.deleteOtherSessions()
    }

    fun fetchSessionCount(): Single<Int> {
        return settingsApi.getSessionsCount()
            .map { sessionsBody -> sessionsBody.sessions }
    }

    fun closeSession(request: RequestIdBody): Completable {
        // Reached through the repository's loadSetting.
        return settingsApi.requestGenuine(request)
    }
}
