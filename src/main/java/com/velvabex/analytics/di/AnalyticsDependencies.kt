/*
 * Lists what the analytics graph needs from outside: an Android context and a configured Retrofit
 * instance.
 */
package com.velvabex.analytics.di

import android.content.Context
import retrofit2.Retrofit

interface AnalyticsDependencies {

    val context: Context

    val retrofit: Retrofit

}
