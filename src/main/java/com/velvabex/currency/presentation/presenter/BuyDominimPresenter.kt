/*
 * Drives a picker for buying dominims. setBundle supplies the unit price, a progressive tax list
 * and how many units the user lacks, and attachView loads the user's profile. When the profile
 * arrives, the count is clamped to what the balance covers and a BuyDominimPickerModel is
 * published. hideProgress and showProgress step the count up and down, and each republishes.
 * refreshCurrencies places the purchase for the current count.
 */
package com.velvabex.currency.presentation.presenter

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.currency.presentation.contract.CurrencyDetailView
import com.velvabex.currency.presentation.contract.CurrencyMainView
import com.velvabex.currency.presentation.error.ApiErrorHandler
import com.velvabex.currency.presentation.view.model.BuyDominimPickerModel
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.domain.model.Profile
import com.velvabex.transaction.usecase.BuyDominimCostUseCase
import java.util.UUID

class BuyDominimPresenter(
        private val getSelfUseCase: GetOwnProfileUseCase,
        private val buyDominimUseCase: BuyDominimCostUseCase,
        private val buyDominimApiErrorHandler: ApiErrorHandler
) : BasePresenter<CurrencyDetailView>(), CurrencyMainView {

    private var count: Int = 0
    private var lacksCount: Int = 1
    private var dominimCost: Long? = null
    private var progressiveTaxes: ArrayList<Long>? = null
    private var profile: Profile? = null

    override fun showProgress() {
        // Steps the count down with no floor here, then republishes.
        count--
        publishState()
    }

    override fun hideProgress() {
        count++
        publishState()
    }

    override fun showError() {
        // Nothing is shown for zero or negative counts. The total matches totalCost: price 100,
        // taxes [10, 20] and count 3 give 300 + 10 + 20 + 20 = 350.
        if (count <= 0) {
            return
        }
        val unitPrice = dominimCost ?: 1L
        val unitCosts = count * unitPrice
        val taxAmount = sumTaxesUpTo(count)
        val totalPayment = unitCosts + taxAmount
        view?.showBalance(totalPayment, count)
    }

    override fun refreshCurrencies() {
        // A fresh UUID per call identifies the purchase. Count and time are captured now, so the
        // success callback reports the values at request time, not later changes. Nothing is sent
        // until the profile has loaded.
        val transactions = UUID.randomUUID().toString()
        val itemCount = count
        val nextOrderTime = System.currentTimeMillis()
        profile?.userId?.let { userId ->
            subscriptions += buyDominimUseCase.executeWithCallbacks(
                    BuyDominimCostUseCase.BuyDominimParams(transactions, itemCount),
                    onNext = { view?.showAmountDetails(userId, itemCount, nextOrderTime) },
                    onError = ::handleError
            )
        }
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // Bundle.getLong and getInt return 0 for absent keys, so dominimCost is non-null after
        // this call. The tax list stays null if its key is missing.
        dominimCost = bundle.getLong("BuyDominimOnNimsView.DOMINIM_COST_AMOUNT_KEY")
        bundle.getLongArray("BuyDominimOnNimsView.DOMINIM_PROGRESSIVE_TAXES_KEY")?.toList()?.let { progressiveTaxes = ArrayList(it) }
        lacksCount = bundle.getInt("BuyDominimOnNimsView.USER_LACKS_DOMINIM_COUNT_KEY")
    }

    override fun attachView(view: CurrencyDetailView) {
        super.attachView(view)
        subscriptions += getSelfUseCase.execute {
            profile = it
            view.showTransactionDetails(it.dominimsAvailable, it.avatarUrl, it.isMaster, it.nominationStatus)
            clampCountToMax()
            publishState()
        }
    }

    private fun checkAffordability(): Boolean {
        val unitPrice = dominimCost
        val userBalance = profile?.balance
        return if (unitPrice != null && userBalance != null) {
            // With price 100, taxes [10, 20] and count 1, the check is made against 2 units: 200 +
            // 10 + 20 = 230.
            val nextCost = nextCount()
            val unitCosts = nextCost * unitPrice
            val taxAmount = sumTaxesUpTo(nextCost)
            // This checks one more unit than the current count: a balance exactly equal to that
            // cost counts as affordable.
            userBalance >= unitCosts + taxAmount
        } else {
            // The result stays unaffordable until both the price and the profile balance are
            // known.
            false
        }
    }

    private fun sumTaxesUpTo(upTo: Int): Long {
        return (0 until upTo).fold(0L) { acc, i -> acc + taxAt(i) }
    }

    private fun isAffordable(): Boolean = checkAffordability()

    private fun taxAt(index: Int): Long {
        val taxes = progressiveTaxes
        return if (taxes != null) {
            // Counts past the end of the list reuse its last tax, so taxes [10, 20] give 20 for
            // every unit after the second. A null list means no tax.
            if (index < taxes.size) taxes[index] else taxes[taxes.lastIndex]
        } else {
            0L
        }
    }

    private fun hasMultipleCount(): Boolean = count > 1

    private fun nextCount(): Int = count + 1

    private fun totalCost(): Long {
        val unitPrice = dominimCost ?: 1L
        val unitCosts = count * unitPrice
        val taxAmount = sumTaxesUpTo(count)
        return unitCosts + taxAmount
    }

    /**
     * The cap ignores taxes. A balance of 550 at price 100 allows 5, so lacksCount 3 gives 3 and
     * lacksCount 8 gives 5. If setBundle has not run, the price defaults to 1.
     */
    private fun clampCountToMax() {
        val unitPrice = dominimCost ?: 1L
        profile?.let {
            val maxCount = it.balance / unitPrice
            count = if (lacksCount > maxCount) maxCount.toInt() else lacksCount
        }
    }

    private fun publishState() {
        val pickerModel = BuyDominimPickerModel(
                count = count,
                hasMultipleCount = hasMultipleCount(),
                isAffordable = isAffordable(),
                userBalance = profile?.balance ?: 0,
                totalCost = totalCost()
        )
        view?.showCurrencyInfo(pickerModel)
    }

    private fun handleError(e: Throwable) {
        view?.showDetailsLoaded()
        // The view is first told that loading ended. The handler's callback result then goes to
        // showItemCount.
        buyDominimApiErrorHandler.notifyNoConnection(e) {
            view?.showItemCount(it)
        }
    }
}
