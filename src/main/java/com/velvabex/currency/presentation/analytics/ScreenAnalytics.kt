/*
 * Gathers companion-level factories for one analytics area: fixed screen-name strings, an
 * EventLogger per screen built as a ScreenTracker over a given name and AnalyticsKit, and an
 * ApiErrorHandler. The tracker providers take the name as an argument instead of calling the
 * matching name provider, so the wiring code must pass each pair itself.
 */
package com.velvabex.currency.presentation.analytics

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.analytics.EventLogger
import com.velvabex.analytics.ScreenTracker
import com.velvabex.currency.presentation.error.ApiErrorHandler

/**
 * Holds no state and declares no members outside the companion, so callers use
 * ScreenAnalytics.provideX directly.
 */
abstract class ScreenAnalytics {
    companion object {
        @JvmStatic
        fun provideBuyDominimAmountTracker(screenName: String, analyticsKit: AnalyticsKit): EventLogger = ScreenTracker(screenName, analyticsKit)

        @JvmStatic
        fun provideBuyDominimPickCurrencyTracker(screenName: String, analyticsKit: AnalyticsKit): EventLogger = ScreenTracker(screenName, analyticsKit)

        @JvmStatic
        fun provideBuyDominimCompleteTracker(screenName: String, analyticsKit: AnalyticsKit): EventLogger = ScreenTracker(screenName, analyticsKit)

        @JvmStatic
        fun provideTransferTracker(screenName: String, analyticsKit: AnalyticsKit): EventLogger = ScreenTracker(screenName, analyticsKit)

        @JvmStatic
        fun provideTransferCompleteTracker(screenName: String, analyticsKit: AnalyticsKit): EventLogger = ScreenTracker(screenName, analyticsKit)

        fun provideApiErrorHandler(): ApiErrorHandler = ApiErrorHandler()

        @JvmStatic
        fun provideBuyDominimAmountScreenName(): String = "buy_dominim_amount_nims_screen"

        @JvmStatic
        fun provideBuyDominimPickCurrencyScreenName(): String = "buy_dominim_pick_currency_screen"

        @JvmStatic
        fun provideBuyDominimCompleteScreenName(): String = "buy_dominim_complete_screen"

        @JvmStatic
        fun provideTransferScreenName(): String = "transfer_screen"

        @JvmStatic
        fun provideTransferCompleteScreenName(): String = "transfer_complete_screen"
    }
}
