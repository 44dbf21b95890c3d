/*
 * Exposes the PushTokenManager to components that list this interface as a dependency.
 */
package com.velvabex.push.dependencies

import com.velvabex.push.notifier.PushTokenManager

interface PushStoreDependencies {
    val pushStore: PushTokenManager
}
