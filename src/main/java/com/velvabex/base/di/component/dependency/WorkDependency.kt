package com.velvabex.base.di.component.dependency

import androidx.work.WorkManager

/**
 * Exposes WorkManager to components that declare this dependency.
 */
interface WorkDependency {
    val workManager: WorkManager
}
