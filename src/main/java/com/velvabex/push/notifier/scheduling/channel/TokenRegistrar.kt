/*
 * Abstracts sending a push token together with a device id, reporting the outcome through a
 * Completable.
 */
package com.velvabex.push.notifier.scheduling.channel

import io.reactivex.Completable

/**
 * Registers push-notification token
 *
 */
interface TokenRegistrar {
    fun register(token: String, deviceId: String): Completable
}
