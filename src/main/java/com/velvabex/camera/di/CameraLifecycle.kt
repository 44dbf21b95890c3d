/*
 * Exposes the ActivityLifecycleObserver that the camera component wiring provides.
 */
package com.velvabex.camera.di

import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver

interface CameraLifecycle {
    fun getLifecycleObserver() : ActivityLifecycleObserver
}
