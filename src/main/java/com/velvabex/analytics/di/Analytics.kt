/*
 * Exposes the analytics provider as a property whose getter calls buildComponent on every read.
 */
package com.velvabex.analytics.di

val provider: AnalyticsRepositoryProvider
    get() = AnalyticsComponent.buildComponent()
