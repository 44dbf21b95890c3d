/*
 * Contract for sending a push token, with an optional device ID, to the server.
 */
package com.velvabex.push.notifier.delivery

import io.reactivex.Completable

interface PushTokenRepository {

    fun sendToken(token: String, deviceId: String?): Completable
}
