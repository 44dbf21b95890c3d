/*
 * Shows an order receipt and publishes the receipt image as a public post, but only when the
 * balance covers the post price. setBundle fills the view state with the order amounts, date and
 * receipt id. attachView starts two streams: one refreshes owner data and the other reports upload
 * progress. showProfileEmpty fetches the post price and caches it, and showProfileAvatar relies on
 * that cached price. It checks the balance, starts an upload under a fresh id, and the upload-list
 * stream later matches that id to report success or failure.
 */
package com.velvabex.currency.presentation.presenter

import android.graphics.Bitmap
import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.datetime.DateFormatter as DateFormatUtils
import com.velvabex.base.view.plusAssign
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.currency.presentation.contract.CurrencyConverterView
import com.velvabex.currency.presentation.contract.CurrencyProfileView
import com.velvabex.currency.presentation.view.model.OrderReceiptViewState
import com.velvabex.feed.domain.FeedVisibility
import com.velvabex.feed.domain.factory.FeedSummaryQuery
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.feed.domain.model.show.ModerationUploadRule
import com.velvabex.post.upload.di2.GetUploadsUseCase
import com.velvabex.post.upload.di2.SavePhotoUseCase
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.usecase.GetProfileCount
import java.util.UUID

class CashoutReceiptPresenter(
    private val getSelfUseCase: GetOwnProfileUseCase,
    private val getSelfBalanceUseCase: GetProfileCount,
    private val uploadPostUseCase: SavePhotoUseCase,
    private val containerProvider: ContainerCache,
    private val getPostPricesUseCase: FeedSummaryQuery,
    private val subscribePostUploadListUseCase: GetUploadsUseCase
) : BasePresenter<CurrencyConverterView>(), CurrencyProfileView {

    /**
     * Built up through copy, first with bundle fields and then with profile fields; each profile
     * update re-renders the whole state.
     */
    private var viewModel: OrderReceiptViewState = OrderReceiptViewState()
    /**
     * Null until the price fetch in showProfileEmpty returns; while null, showProfileAvatar does
     * nothing.
     */
    private var minDominimAmount: Int? = null
    /**
     * Id of the most recent upload started here; postUploadStatusChanged looks items up by it.
     */
    private var uploadId: String? = null
    /**
     * Holds the profile nickname, unlike the view state, which takes profile.name; it is passed to
     * showConverterPair on success.
     */
    private var ownerName: String? = null

    override fun showProfileEmpty() {
        // A cached price answers at once and the return skips the network fetch.
        minDominimAmount?.let {
            view?.showConverterStep(it)
            return
        }
        subscriptions += getPostPricesUseCase.execute({ prices ->
            minDominimAmount = prices.showPostPublic.price
            view?.showConverterStep(prices.showPostPublic.price)
        })
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        viewModel = viewModel.copy(
            orderFiatAmount = bundle.getInt("cashout_order_amount_key"),
            orderDominimAmount = bundle.getInt("cashout_order_dominim_amount_key"),
            orderCreatedAt = formatDate(bundle.getLong("cashout_order_create_key")),
            receiptId = bundle.getString("cashout_receipt_id_key", "")
        )
    }

    override fun attachView(view: CurrencyConverterView) {
        super.attachView(view)
        subscribeSelfUpdates()
        subscribePostUploads()
    }

    override fun showProfileAvatar(receiptBitmap: Bitmap) {
        minDominimAmount?.let { minAmount ->
            // The receipt is published only when the balance covers the post price
            subscriptions += getSelfBalanceUseCase.execute({
                // With a price of 50, a balance of 40 resets the converter, while a balance of 50
                // or more goes on to upload.
                if (it < minAmount) {
                    view?.resetConverter()
                } else {
                    val width = receiptBitmap.width
                    val height = receiptBitmap.height
                    // With no current container id, nothing is uploaded and uploadId keeps its
                    // previous value.
                    val containerItem = containerProvider.currentContainerSubject.value
                    containerItem?.id?.let { containerId ->
                        uploadId = UUID.randomUUID().toString()
                        val upload = PostUpload(
                            postId = uploadId.orEmpty(),
                            contentType = 1,
                            mediaContentType = 5,
                            width = width,
                            height = height,
                            templeId = containerId,
                            contentSourceType = 1,
                            moderationRule = ModerationUploadRule.fromRule(
                                FeedVisibility.Everyone
                            )
                        )
                        // Width and height come from the bitmap, and visibility is set to
                        // everyone.
                        submitUpload(upload, receiptBitmap)
                    }
                }
            })
        }
    }

    private fun subscribeSelfUpdates() {
        subscriptions += getSelfUseCase.execute({
            onSelfUpdated(it)
        })
    }

    private fun subscribePostUploads() {
        subscriptions += subscribePostUploadListUseCase.executeWithCallbacks({ postUploadStatusChanged(it) })
    }

    private fun formatDate(date: Long): String {
        // Any nonzero value is formatted with the shared dotted date format.
        return if (date == 0L) "" else DateFormatUtils.dottedDateFormat.format(date)
    }

    private fun onSelfUpdated(profile: Profile) {
        ownerName = profile.nickName
        viewModel = viewModel.copy(
            ownerName = profile.name,
            ownerAvatar = profile.avatarUrl,
            ownerRole = profile.nominationStatus
        )
        view?.showConverterRate(viewModel)
    }

    private fun submitUpload(upload: PostUpload, bitmap: Bitmap) {
        subscriptions += uploadPostUseCase.executeCompletable(SavePhotoUseCase.SavePhotoParams(upload, bitmap))
    }

    private fun postUploadStatusChanged(items: List<PostUpload>) {
        val uploadItem = items.find { it.postId == uploadId }
        // If no item carries the current id, the else branch shows the result view directly.
        val status = if (uploadItem != null) {
            uploadItem.uploadState
        } else {
            view?.showConverterResult()
        }

        // State 3 reports the post id and nickname, state -1 shows the result view, and any other
        // state leaves the view unchanged.
        if (status == 3) {
            view?.showConverterPair(uploadId.orEmpty(), ownerName.orEmpty())
        } else if (status == -1) {
            view?.showConverterResult()
        }
    }
}
