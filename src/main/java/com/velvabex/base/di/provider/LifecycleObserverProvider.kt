/*
 * Contract for a component that returns an ActivityLifecycleObserver on request.
 */
package com.velvabex.base.di.provider

import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver

interface LifecycleObserverProvider {

    fun lifecycleObserver(): ActivityLifecycleObserver
}
