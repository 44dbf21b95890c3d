/*
 * Sends the push token to the server through PushTokenApi and fails fast with NoInternetException
 * when the device is offline.
 */
package com.velvabex.push.notifier.delivery

import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.NoInternetException
import com.velvabex.push.data.network.request.PushTokenRequest
import com.velvabex.push.subscription.token.api.PushTokenApi
import io.reactivex.Completable

class PushTokenRepositoryImpl(
    private val networkStateProvider: NetworkStateProvider,
    private val pushService: PushTokenApi
) : PushTokenRepository {

    override fun sendToken(token: String, deviceId: String?): Completable =
        PushTokenRequest(token, deviceId)
            .let {
                pushService.sendTokenRequest(it)
            }
            .requireNetwork()

    /**
     * Reads connectivity when sendToken is called, not on subscribe; when offline, the API
     * Completable is replaced by the error.
     */
    private fun Completable.requireNetwork(): Completable =
        if (!networkStateProvider.isConnected) {
            Completable.error(NoInternetException(503))
        } else {
            this
        }

}
