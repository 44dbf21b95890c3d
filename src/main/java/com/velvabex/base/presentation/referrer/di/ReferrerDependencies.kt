/*
 * Lists the analytics and preference objects that the referrer component needs from outside; its
 * nested dependency component extends this interface.
 */
package com.velvabex.base.presentation.referrer.di

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.di.storage.AppPreferences

interface ReferrerDependencies {
    fun getAnalyticsKit(): AnalyticsKit
    fun getPreferenceUtils(): AppPreferences
}
