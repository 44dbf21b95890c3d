/*
 * Declares the getters a host implements to give gallery scanning its worker and post-execution
 * threads, RxPermissions, and a GalleryRepository, which getGalleryRouter returns.
 */
package com.velvabex.qrscanner.presentation.dependencies

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.gallery.domain.repository.GalleryRepository
import com.tbruyelle.rxpermissions2.RxPermissions

interface ScannerGalleryDependencies {

    fun getThreadExecutor(): ThreadExecutor
    fun getPostExecutionThread(): PostExecutionThread
    fun getPermissions(): RxPermissions
    fun getGalleryRouter(): GalleryRepository
}
