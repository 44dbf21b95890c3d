package com.velvabex.settings.data.source

import com.velvabex.settings.request.SettingsRequest
import com.velvabex.settings.model.SettingsDto
import com.velvabex.settings.data.remote.api.SettingsApi
import com.velvabex.settings.genuine.RequestIdBody
import h.a.b
import h.a.u

class RemoteSettingsDataStore(private val settingsApi: SettingsApi) {

    /**
     * Settings are sent through requestGenuine, and only the settings field of the reply is kept.
     */
    fun postSettings(request: SettingsRequest): u<SettingsDto> {
        return settingsApi.requestGenuine(request)
            .f { genuineResponse -> genuineResponse.settings }
    }

    fun fetchSettings(): u<SettingsDto> {
        return settingsApi.getSettings()
            .f { settingsResponse -> settingsResponse.settings }
    }

    /**
     * Only forwards to deleteOtherSessions.
     */
    fun syncSettings(): b {
        return settingsApi.deleteOtherSessions()
    }

    /**
     * Unwraps SessionsBody to its count, which is 0 when the field is missing.
     */
    fun fetchSessionCount(): u<Int> {
        return settingsApi.getSessionsCount()
            .f { sessionsBody -> sessionsBody.sessions }
    }

    fun closeSession(request: RequestIdBody): b {
        return settingsApi.closeSession(request)
    }
}
