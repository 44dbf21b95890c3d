/*
 * Lists the five values the player component's dependencies expose, matching the event bus,
 * context, observer, navigator and lifecycle slots filled during assembly.
 */
package com.velvabex.videoplayer.viewdependencies

import android.content.Context
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver
import com.velvabex.base.presentation.view.observer.ControllerChangeDispatcher
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.videoplayer.event.EventBus

interface PlayerDependencies {

    val eventBus: EventBus

    val context: Context

    val observer: ControllerChangeDispatcher

    val navigator: ScreenNavigator

    val activityLifecycleObserver: ActivityLifecycleObserver

}
