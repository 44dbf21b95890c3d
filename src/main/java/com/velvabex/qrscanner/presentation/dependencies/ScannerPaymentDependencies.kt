/*
 * Declares the getters for payment scanning: the worker and post-execution threads, and a
 * QrRepository returned by getPaymentRouter.
 */
package com.velvabex.qrscanner.presentation.dependencies

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.qrscaner.payment.QrRepository

interface ScannerPaymentDependencies {

    fun getThreadExecutor(): ThreadExecutor

    fun getPostExecutionThread(): PostExecutionThread

    fun getPaymentRouter(): QrRepository
}
