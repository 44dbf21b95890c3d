/*
 * Returns a freshly built analytics component on each call; nothing here caches it.
 */
package com.velvabex.analytics.component

fun getAnalyticsComponent(): AnalyticsProvider {
    return AnalyticsComponent.factory.build()
}
