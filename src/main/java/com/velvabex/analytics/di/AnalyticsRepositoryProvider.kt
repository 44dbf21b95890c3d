/*
 * Declares the analytics repository that the analytics component makes available to its callers.
 */
package com.velvabex.analytics.di

import com.velvabex.analytics.domain.repository.AnalyticsRepository

interface AnalyticsRepositoryProvider {
    val repository: AnalyticsRepository
}
