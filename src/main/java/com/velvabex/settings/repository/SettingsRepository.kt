/*
 * Contract for the settings data layer: calls return the unwrapped body as a Single, or a
 * Completable where the endpoint has no body, so callers do not handle the ApiResponse envelope.
 */
package com.velvabex.settings.repository

import com.velvabex.settings.request.SettingsRequest
import com.velvabex.settings.response.SettingsResponse
import com.velvabex.settings.genuine.RequestIdBody
import com.velvabex.settings.remote.response.SessionsBody
import io.reactivex.Completable
import io.reactivex.Single

interface SettingsRepository {
    fun getSettings(): Single<SettingsResponse>
    fun getSessionsCount(): Single<SessionsBody>
    fun deleteOtherSessions(): Completable
    fun updateSettings(request: SettingsRequest): Single<SettingsResponse>
    fun requestGenuine(requestBody: RequestIdBody): Completable
}
