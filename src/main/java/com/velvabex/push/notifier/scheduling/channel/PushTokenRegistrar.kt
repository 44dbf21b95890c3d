/*
 * Adapts PushTokenRepository to TokenRegistrar by forwarding each register call to sendToken with
 * the same token and device id, and returns its Completable unchanged.
 */
package com.velvabex.push.notifier.scheduling.channel

import com.velvabex.push.notifier.delivery.PushTokenRepository
import io.reactivex.Completable

/**
 * [TokenRegistrar] implementation that sends the token through [PushTokenRepository]
 *
 */
class PushTokenRegistrar(private val pushApi: PushTokenRepository) : TokenRegistrar {
    override fun register(token: String, deviceId: String): Completable = pushApi.sendToken(token, deviceId)
}
