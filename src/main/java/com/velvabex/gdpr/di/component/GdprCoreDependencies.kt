/*
 * Values that ConsentComponentProvider's ConsentComponent must supply: preferences, schedulers,
 * router, executors, window bounds dispatcher, a Listener and the GDPR repository.
 */
package com.velvabex.gdpr.di.component

import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.base.util3.Listener
import com.velvabex.gdpr.domain.GdprRepository
import com.velvabex.navigator.ScreenRouter

/**
 * Property names do not match their types, so match the types when wiring.
 */
interface GdprCoreDependencies {
    val repository: AppPreferences
    val cacheProvider: RxSchedulers
    val navigator: ScreenRouter
    val eventBus: ThreadExecutor
    val eventBusBuilder: PostExecutionThread
    val observer: WindowBoundsDispatcher

    val getSchedulers: Listener
    val getGdprRepository: GdprRepository
}
