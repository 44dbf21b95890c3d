/*
 * Exposes the AnalyticsKit; AnalyticsComponent implements it, and getAnalyticsComponent returns
 * it.
 */
package com.velvabex.analytics.component

import com.velvabex.analytics.AnalyticsKit

interface AnalyticsProvider {
    val analytics: AnalyticsKit
}
