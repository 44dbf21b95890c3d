package com.velvabex.settings.data.source

import com.velvabex.settings.request.SettingsRequest
import com.velvabex.settings.model.SettingsDto
import com.velvabex.settings.data.di.SettingsApi
import com.velvabex.settings.genuine.RequestIdBody
import io.reactivex.Completable
import io.reactivex.Single

class RemoteSettingsDataStore(private val settingsApi: SettingsApi) {

    /**
     * Settings are sent through requestGenuine, and only the settings field of the reply is kept.
     */
    fun postSettings(request: SettingsRequest): Single<SettingsDto> {
        return settingsApi.requestGenuine(request)
            .map { genuineResponse -> genuineResponse.settings }
    }

    fun fetchSettings(): Single<SettingsDto> {
        return settingsApi.getSettings()
            .map { settingsResponse -> settingsResponse.settings }
    }

    /**
     * Only forwards to deleteOtherSessions.
     */
    fun syncSettings(): Completable {
        return settingsApi.deleteOtherSessions()
    }

    /**
     * Unwraps SessionsBody to its count, which is 0 when the field is missing.
     */
    fun fetchSessionCount(): Single<Int> {
        return settingsApi.getSessionsCount()
            .map { sessionsBody -> sessionsBody.sessions }
    }

    fun closeSession(request: RequestIdBody): Completable {
        return settingsApi.closeSession(request)
    }
}
