/*
 * Runs the subscription purchase screen as a small state machine. On attach it listens for billing
 * results, syncs existing purchases and loads the subscriptions. When the user subscribes, it
 * fetches billing parameters for the selected item, stores the returned order ID in `pendingSku`
 * and launches billing. A later `SUCCESS` result then confirms that pending order through
 * `GetActiveSubscriptionUseCase`, refreshes the profile and the list. Raw subscriptions and their
 * view models are kept in parallel lists, and `updateSubscriptionItems` refills both together.
 */
package com.velvabex.purchase.presenter

import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.profile.usecase.SyncSelfProfile
import com.velvabex.purchase.result.PurchaseResult
import com.velvabex.purchase.model.DominimSubscription
import com.velvabex.purchase.domain.usecase.ConsumePurchasesUseCase
import com.velvabex.purchase.domain.usecase.GetActiveSubscriptionUseCase
import com.velvabex.purchase.domain.usecase.GetOrderBillingParamsUseCase
import com.velvabex.purchase.domain.usecase.GetSubscriptionsUseCase
import com.velvabex.purchase.domain.usecase.ObservePurchaseUpdatesUseCase
import com.velvabex.purchase.mapper.SubscriptionViewModelMapper
import com.velvabex.purchase.model2.SubscriptionModel
import com.velvabex.purchase.view.DominimSubscriptionView
import com.velvabex.purchase.view.SubscriptionsView

class SubscriptionPurchasePresenter (
    private val syncSelfUseCase: SyncSelfProfile,
    private val processingPurchaseUseCase: GetActiveSubscriptionUseCase,
    private val syncSubscriptionPurchasesUseCase: ConsumePurchasesUseCase,
    private val getSubscriptionsUseCase: GetSubscriptionsUseCase,
    private val getSubscriptionsDetailsUseCase: GetOrderBillingParamsUseCase,
    private val subscribeBillingResultUseCase: ObservePurchaseUpdatesUseCase,
    private val dominimSubscriptionViewModelMapper: SubscriptionViewModelMapper
) : BasePresenter<SubscriptionsView>(),
    DominimSubscriptionView {

  /**
   * These are the view models the screen shows. Selection lives in their mutable `selected` flags.
   */
  private val subscriptionModels = mutableListOf<SubscriptionModel>()
  /**
   * Raw subscriptions are kept so `onSubscribed` can find the current `orderId` for a product ID.
   */
  private val purchases = mutableListOf<DominimSubscription>()
  /**
   * An empty string means no purchase awaits confirmation. It is set from the order ID returned in
   * `onSubscribed`.
   */
  private var pendingSku: String = ""

  override fun attachView(view: SubscriptionsView) {
    super.attachView(view)

    subscriptions += subscribeBillingResultUseCase
        .executeLambdas(
            onSuccess = {
              if (it != PurchaseResult.SUCCESS) {
                view.setProgressVisible(false)
              } else if (pendingSku.isNotEmpty()) {
                view.showEmptyState()
                processPendingPurchase()
              }
            }
        )
    subscriptions += syncSubscriptionPurchasesUseCase.executeLambdas(
        onFailure = { handleApiError(it) }
    )

    // The initial list, and every later refresh, goes through `updateSubscriptionItems`, which
    // keeps `purchases` and `subscriptionModels` consistent.
    subscriptions += getSubscriptionsUseCase.executeLambdas(
        onSuccess = {
          updateSubscriptionItems(it)
        },
        onFailure = { handleApiError(it) }
    )
  }

  override fun onSubscribed() {
    val subscriptionId = getSelectedSubscriptionId()
    // With nothing selected, tapping subscribe is a no-op and no progress is shown.
    if (subscriptionId.isEmpty()) {
      return
    }
    view?.setProgressVisible(true)
    val subscription = purchases.firstOrNull { it.productId == subscriptionId }
    // This is null when the product has no stored order. It is passed on as is in the params.
    val orderId = subscription?.orderId
    subscriptions += getSubscriptionsDetailsUseCase.executeLambdas(
        params = GetOrderBillingParamsUseCase.OrderBillingParams(subscriptionId, orderId),
        onSuccess = { (newOrderId, flowParams) ->
          purchases.firstOrNull { it.productId == subscriptionId }?.orderId = newOrderId
          pendingSku = newOrderId
          view?.launchBillingFlow(flowParams)
        },
        onFailure = {
          pendingSku = ""
          handleApiError(it)
        }
    )
  }

  override fun onSubscriptionFailed() {
    // If an item is selected, every selection is cleared and retry is hidden. Otherwise
    // `showLoading` is called.
    subscriptionModels.firstOrNull { it.selected }.let {
      if (it != null) {
        subscriptionModels.forEach { subscriptionViewModel -> subscriptionViewModel.selected = false }
        view?.showSubscriptions(subscriptionModels)
        view?.setRetryVisible(false)
      } else {
        view?.showLoading()
      }
    }
  }


  /**
   * An item ends up selected only when its ID matches and `saveId` is true. Calling with `("a",
   * false)` clears every selection and hides retry, while `("a", true)` selects only "a".
   */
  override fun setSubscriptionState(id: String, saveId: Boolean) {
    view?.setRetryVisible(saveId)
    subscriptionModels.forEach { subscriptionViewModel ->
      subscriptionViewModel.selected = subscriptionViewModel.productId == id && saveId
    }
    view?.showSubscriptions(subscriptionModels)
  }

  private fun getSelectedSubscriptionId(): String {
    val selectedSubscription = subscriptionModels.firstOrNull { it.selected }
    return selectedSubscription?.productId.orEmpty()
  }

  private fun syncSelfProfile() {
    subscriptions += syncSelfUseCase.executeLambdas()
  }

  /**
   * `pendingSku` is cleared on both paths, so a later `SUCCESS` event cannot confirm the same
   * order twice.
   */
  private fun processPendingPurchase() {
    subscriptions += processingPurchaseUseCase.executeLambdas(
            params = GetActiveSubscriptionUseCase.SubscriptionParams(pendingSku),
            onSuccess = {
              pendingSku = ""
              view?.setProgressVisible(false)
              view?.setRetryVisible(false)
              syncSelfProfile()
              updateSubscriptionItems(it)
            },
            onFailure = {
              view?.setProgressVisible(false)
              it.printStackTrace()
              pendingSku = ""
              handleApiError(it)
            }
    )
  }

  private fun handleApiError(throwable: Throwable) {
    // Only an `ApiErrorException` with code -2 reaches the view. Other failures are swallowed,
    // apart from the stack trace printed in `processPendingPurchase`.
    if (throwable is ApiErrorException && throwable.errorCode == -2) {
      view?.showError()
    }
  }

  private fun updateSubscriptionItems(items: List<DominimSubscription>) {
    purchases.clear()
    purchases.addAll(items)
    // The view models are built from the new items, so any previous selection is gone after a
    // refresh.
    val viewSubscriptions = dominimSubscriptionViewModelMapper.map(items)
    subscriptionModels.clear()
    subscriptionModels.addAll(viewSubscriptions)
    view?.showSubscriptions(viewSubscriptions)
  }

}
