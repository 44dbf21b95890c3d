package com.velvabex.base.di.component.dependency

import androidx.work.p

/**
 * Exposes the androidx.work type p to components that declare this dependency.
 */
interface WorkDependency {
    fun workManager(): p
}
