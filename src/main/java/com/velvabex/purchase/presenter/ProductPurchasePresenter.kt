/*
 * Drives the one-time product purchase screen. On attach it starts a purchase sync, loads the
 * product list into a local cache and listens for billing results. The view later calls back to
 * toggle a product's selection or to start billing for a product ID. Each step runs through a use
 * case, and most of the returned handles go into `subscriptions`, which `BasePresenter` holds.
 */
package com.velvabex.purchase.presenter

import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.purchase.result.PurchaseResult
import com.velvabex.purchase.domain.usecase.ClearPurchasesUseCase
import com.velvabex.purchase.domain.usecase.GetBillingFlowParamsUseCase
import com.velvabex.purchase.domain.usecase.GetPurchaseHistoryUseCase
import com.velvabex.purchase.domain.usecase.ObservePurchaseUpdatesUseCase
import com.velvabex.purchase.mapper.ProductViewModelMapper
import com.velvabex.purchase.model2.DominimPurchaseModel
import com.velvabex.purchase.view.DominimProductView
import com.velvabex.purchase.view.DominimProductsView

class ProductPurchasePresenter(
    private val syncProductPurchasesUseCase: ClearPurchasesUseCase,
    private val getProductsUseCase: GetPurchaseHistoryUseCase,
    private val getProductDetailsUseCase: GetBillingFlowParamsUseCase,
    private val subscribeBillingResultUseCase: ObservePurchaseUpdatesUseCase,
    private val dominimProductViewModelMapper: ProductViewModelMapper
) : BasePresenter<DominimProductsView>(), DominimProductView {

  /**
   * This cache backs the selection toggling. `loadProducts` replaces its contents each time a list
   * arrives.
   */
  private val products = mutableListOf<DominimPurchaseModel>()

  override fun attachView(view: DominimProductsView) {
    super.attachView(view)
    // Only failures are handled here, and `handleApiError` reacts to just one error code.
    syncProductPurchasesUseCase.executeLambdas(
        onFailure = this::handleApiError
    )
    loadProducts()
    // Only a `SUCCESS` result hides the loading indicator. Every other `PurchaseResult` is ignored
    // and the indicator stays up.
    subscriptions += subscribeBillingResultUseCase.executeLambdas(
        onSuccess = {
          if (it == PurchaseResult.SUCCESS) {
            view.hideLoading()
          }
        }
    )
  }

  private fun loadProducts() {
    subscriptions += getProductsUseCase.executeLambdas(
        onSuccess = {
          dominimProductViewModelMapper.map(it)
              .also { items ->
                products.clear()
                products.addAll(items)
                // The freshly mapped list is shown, and the cache now holds those same objects, so
                // later selection changes mutate what the view received.
                view?.showProducts(items)
              }
        }
    )
  }

  /**
   * Flips the tapped product's `selected` flag and clears every other one, so at most one product
   * is selected. A second tap on the same ID deselects it, and an unknown ID clears them all.
   */
  override fun showError(id: String) {
    products.forEach {
      if (it.productId == id) {
        it.selected = !it.selected
      } else {
        it.selected = false
      }
    }
    view?.showProducts(products)
  }

  /**
   * Asks for billing-flow parameters for the product ID and hands them to the view to launch
   * billing. Failures have no handler here.
   */
  override fun showMessage(id: String) {
    subscriptions += getProductDetailsUseCase.executeLambdas(
        params = GetBillingFlowParamsUseCase.Params(id),
        onSuccess = {
          view?.launchBillingFlow(it)
        }
    )
  }

  private fun handleApiError(throwable: Throwable) {
    // Only an `ApiErrorException` with code -2 dismisses the dialog. Any other error is silently
    // dropped.
    if (throwable is ApiErrorException && throwable.errorCode == -2) {
      view?.dismissDialog()
    }
  }

}
