/*
 * Lists the router and analytics objects the donation result screen's component must be given from
 * outside.
 */
package com.velvabex.donate.dependencies

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.navigator.ScreenRouter

interface DonateResultDependencies {

    val navigator: ScreenRouter
    val analytics: AnalyticsKit
}
