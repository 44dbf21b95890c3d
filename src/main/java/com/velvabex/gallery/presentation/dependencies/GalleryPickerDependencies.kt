/*
 * Declares the outside objects the picker's Dagger graph consumes, covering threading, navigation,
 * an Android context, gallery data and permission handling. GalleryPickerComponent receives an
 * instance of it as its dependency.
 */
package com.velvabex.gallery.presentation.dependencies

import android.content.Context
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.gallery.domain.repository.GalleryRepository
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.velvabex.navigator.ScreenRouter

interface GalleryPickerDependencies {

    fun getSchedulerProvider(): ThreadExecutor

    fun getErrorHandler(): PostExecutionThread

    fun getRouter(): ScreenRouter

    fun getContext(): Context

    fun getGalleryRepository(): GalleryRepository

    fun getLocationAccessFlow(): LocationAccessFlow
}
