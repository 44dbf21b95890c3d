/*
 * Smaller contract for SingleGdprComponent: two executors, the screen router and the GDPR
 * repository.
 */
package com.velvabex.gdpr.di.component

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.gdpr.domain.GdprRepository
import com.velvabex.navigator.ScreenRouter

interface GdprNavigationDependencies {
    val dispatcher: ThreadExecutor
    val tracker: PostExecutionThread
    val navigator: ScreenRouter
    val gdprRepository: GdprRepository
}
