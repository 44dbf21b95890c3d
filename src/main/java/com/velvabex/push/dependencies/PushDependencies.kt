/*
 * Exposes the notification poster, token registrar and push repository to components that list
 * this interface as a dependency.
 */
package com.velvabex.push.dependencies

import com.velvabex.push.domain.PushRepository
import com.velvabex.push.notification2.NotificationPoster
import com.velvabex.push.notifier.scheduling.channel.TokenRegistrar

interface PushDependencies {
    val config: NotificationPoster
    val tokenRegistrar: TokenRegistrar
    val pushApi: PushRepository
}
