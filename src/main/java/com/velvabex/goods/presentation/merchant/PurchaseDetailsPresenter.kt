/*
 * Drives a purchase detail screen: it loads a purchase, places its merchant relative to the user's
 * last known location, saves a receipt once location permission is granted, and opens or messages
 * a chat with the merchant. Three fields carry state between calls. lastLocation is cached on
 * attach and reused later. messageContent is set by sendMessage and then read by createChat when
 * sendChat is true. chatId is set by createChat before sendChatMessage reads it. Calling
 * createChat with sendChat true before any sendMessage reads an uninitialized lateinit and throws.
 */
package com.velvabex.goods.presentation.merchant

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.chat.model2.MessageContent
import com.velvabex.chat.sync.ChatMessageType
import com.velvabex.chat.usecase.CreateChatUseCase
import com.velvabex.chat.usecase.SendMessageUseCase
import com.velvabex.goods.domain.model.Merchant
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.presentation.injection.PurchaserBaseView
import com.velvabex.goods.presentation.injection.PurchaserView
import com.velvabex.goods.usecase.GetPurchaseUseCase
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase
import com.velvabex.locationprovider.model.LatLng
import com.velvabex.locationprovider.usecase.GetLastLocationUseCase
import java.util.Date

class PurchaseDetailsPresenter constructor(private val getPurchaseUseCase: GetPurchaseUseCase,
                                           private val getLastLocationUseCase: GetLastLocationUseCase,
                                           private val requestPermissionsUseCase: RequestPermissionUseCase,
                                           private val sendChatMessageUseCase: SendMessageUseCase,
                                           private val createChatUseCase: CreateChatUseCase
) : BasePresenter<PurchaserBaseView>(), PurchaserView {

    private var lastLocation: LatLng? = null
    private lateinit var messageContent: MessageContent
    private lateinit var chatId: String

    override fun attachView(view: PurchaserBaseView) {
        super.attachView(view)
        fetchLastLocation()
    }

    private fun fetchLastLocation() {
        // Caches a fresh LatLng copy of the last location, so showMerchant can skip a second
        // lookup later.
        subscriptions += getLastLocationUseCase.executeLambdas({
            lastLocation = LatLng(it.latitude, it.longitude)
        })
    }

    /**
     * Requests the whole location permission group. GRANTED saves the receipt as an image, and
     * every other state shows the not-accessible message.
     */
    override fun checkLocationPermission() {

        subscriptions += requestPermissionsUseCase.executeLambdas(RequestPermissionUseCase.Params(
                Permission.locationGroup
        ),onSuccess = { (_, permissionState) ->
            when (permissionState) {
                PermissionState.GRANTED -> {
                    view?.saveReceiptAsImage()
                }
                else -> {
                    view?.showPdfNotAccessible()
                }
            }
        })

    }

    override fun loadPurchase(purchaseId: String) {
        subscriptions += getPurchaseUseCase.executeLambdas(GetPurchaseUseCase.PurchaseParams(purchaseId), { purchase ->
            view?.bindPurchase(purchase)
        })
    }

    override fun createChat(purchase: Purchase, sendChat: Boolean) {
        // The chat is created with the merchant found on the purchase's offer.
        val merchant = purchase.offer.merchant
        subscriptions += createChatUseCase
            .executeLambdas(CreateChatUseCase.CreateChatParams(merchant.merchantId, merchant.displayName),
                    onSuccess = {
                        chatId = it
                        if (sendChat) {
                            sendChatMessage(messageContent)
                        } else {
                            view?.openChat(it)
                        }
                    })
    }

    override fun sendMessage(message: String, merchantId: String, displayName: String, isNewDialog: Boolean) {
        // Builds a text message stamped with the current time. The trailing fields are left null.
        messageContent = MessageContent(Date(), ChatMessageType.TEXT.value, message, null, null, null, null, null)
        // Only creates the chat and passes no handlers, so it neither stores chatId nor sends
        // messageContent.
        subscriptions += createChatUseCase.executeLambdas(CreateChatUseCase.CreateChatParams(
                merchantId,
                displayName)
        )
    }

    override fun showMerchant(merchantPurchase: Merchant, showMap: Boolean) {
        // Uses the cached location when it exists. Otherwise it fetches the location first.
        if (lastLocation != null) {
            showMerchantAtLastLocation(merchantPurchase, showMap)
        } else {
            subscriptions += getLastLocationUseCase.executeLambdas({ latLng ->
                lastLocation = latLng
                showMerchantAtLastLocation(merchantPurchase, showMap)
            }, { showMerchantAtLastLocation(merchantPurchase, showMap) })

        }
    }

    private fun showMerchantAtLastLocation(merchant: Merchant, showMap: Boolean) {
        // A missing location becomes 0.0, 0.0. For example, if the fetch fails on a first visit,
        // updateMerchant receives (0.0, 0.0).
        showMerchantOnMap(merchant, showMap, lastLocation?.latitude ?: 0.0, lastLocation?.longitude ?: 0.0)
    }

    private fun showMerchantOnMap(merchant: Merchant, showMap: Boolean, currentLat: Double, currentLon: Double) {
        view?.updateMerchant(merchant, showMap, currentLat, currentLon)

    }

    private fun sendChatMessage(it: MessageContent) {
        // Depends on createChat having set chatId. On success the view reports that the code was
        // sent.
        subscriptions += sendChatMessageUseCase.executeLambdas(SendMessageUseCase.SendMessageParams(chatId, it), {
            view?.showCodeSent()
        })
    }

}
