/*
 * Declares the getters a host must implement to give the scanner its worker and post-execution
 * threads, an Android Context, RxPermissions, a BranchRepository and a ShareLinkHelper; it only
 * declares them and builds nothing itself.
 */
package com.velvabex.qrscanner.presentation.dependencies

import android.content.Context
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.service.ShareLinkHelper
import com.velvabex.branch.domain.repository.BranchRepository
import com.tbruyelle.rxpermissions2.RxPermissions

interface ScannerDependencies {

    fun getThreadExecutor(): ThreadExecutor

    fun getPostExecutionThread(): PostExecutionThread

    fun getBranchParamsUseCase(): BranchRepository

    fun getContext(): Context

    fun getPermissions(): RxPermissions

    fun getBranchHelper(): ShareLinkHelper
}
