/*
 * Exposes the repository that the GDPR component provides to callers.
 */
package com.velvabex.gdpr.di

import com.velvabex.gdpr.domain.GdprRepository

interface GdprDependencies {
    val gdprRepository : GdprRepository
}
