/*
 * Turns scanned text into view actions. Each scan is pushed into a processor whose pipeline drops
 * bursts and repeats. handleScanResult then either resolves a Branch link through the use case or
 * routes by the first path segment. The pipeline is built at construction and is not added to
 * subscriptions, so clearSubscriptions disposes it separately.
 */
package com.velvabex.qrscanner.presentation.di2

import android.net.Uri
import android.webkit.URLUtil
import com.velvabex.base.util3.loge
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.service.ShareLinkHelper
import com.velvabex.base.branch.BranchKeyProvider
import com.velvabex.base.view.plusAssign
import com.velvabex.branch.domain.usecase.GetBranchParamsUseCase
import com.velvabex.qrscanner.presentation.contract.QrScanPresenter
import com.velvabex.qrscanner.presentation.contract.QrScanView
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit

class ScannerPresenter(private val metaDataProvider: BranchKeyProvider,
                       private val branchHelper: ShareLinkHelper,
                       private val getBranchParamsUseCase: GetBranchParamsUseCase) : BasePresenter<QrScanView>(), QrScanPresenter {

    private val eventSubject = PublishProcessor.create<String>()

    /**
     * Order matters: throttleFirst keeps only the first scan in each 5 s window and blanks are
     * dropped after it. distinctUntilChanged compares untrimmed strings before map trims them, so
     * "abc" followed later by "abc " both pass.
     */
    private val disposable = eventSubject
            .onBackpressureLatest()
            .throttleFirst(5000, TimeUnit.MILLISECONDS)
            .filter { it.isNotBlank() }
            .distinctUntilChanged()
            .map { it.trim() }
            .doOnNext { handleScanResult(it) }
            .subscribe({}, { e -> loge(e) })

    private fun removeHash(data: String) = data.replace("#", "")

    private fun handleScanResult(data: String) {
        // The # removal runs before decoding, so a literal # never starts a fragment, but an
        // encoded %23 survives the removal and decodes back to #.
        val uri = Uri.parse(Uri.decode(removeHash(data)))

        when {
            branchHelper.isBranchLink(uri.toString()) -> openDeepLink(uri)

            else -> {
                val size = uri.pathSegments.size

                when {
                    // At least two path segments are needed: /offer/5 shows a preview, while
                    // /offer alone only hides progress.
                    size > 1 -> when (uri.pathSegments.firstOrNull()) {
                        "promocode", "merchant",
                        "offer" -> view?.showPreview(uri)

                        "mobile-service" -> view?.hideProgress()

                        else -> if (URLUtil.isValidUrl(data)) {
                            view?.showMessage(data)
                        } else {
                            view?.hideProgress()
                        }
                    }

                    else -> view?.hideProgress()
                }
            }
        }
    }

    override fun clearSubscriptions() {
        disposable.dispose()
        super.clearSubscriptions()
    }

    override fun onCodeScanned(data: String) {
        eventSubject.onNext(data)
    }

    private fun openDeepLink(uri: Uri) {
        // Without a Branch key nothing happens, not even hideProgress; otherwise the resolved
        // deepLink is parsed and shown as a preview.
        metaDataProvider.getBranchKey()?.let { branchKey ->
            GetBranchParamsUseCase.Params.create(uri, branchKey)
                    .also { params ->
                        subscriptions += getBranchParamsUseCase.executeWithCallbacks(params, { branchParams ->
                            view?.showPreview(Uri.parse(branchParams.deepLink))
                        })
                    }
        }
    }

}
