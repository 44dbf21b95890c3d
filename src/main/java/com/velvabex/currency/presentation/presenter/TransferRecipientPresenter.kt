/*
 * Loads a paged recipient list for one of two tabs, nominators or nearby profiles, chosen by an
 * int from the bundle. showLimitItem sends the request to the use case for the current tab. Each
 * result is added to the recipients list, and the whole list is pushed to the view with a has-more
 * flag from the same use case. reloadNeeded marks that the next request should start over.
 * createSubscriptions resets the list, that flag and the loading state.
 */
package com.velvabex.currency.presentation.presenter

import android.os.Bundle
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.currency.presentation.contract.CurrencyLimitItemPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyRateItemView
import com.velvabex.currency.presentation.mapper.ContactSummaryMapper
import com.velvabex.currency.presentation.mapper.ProfileSummaryMapper
import com.velvabex.currency.presentation.view.model.RecipientListModel
import com.velvabex.currency.presentation.view.model.TransferRecipientModel
import com.velvabex.profile.usecase.GetNearbyProfilesUseCase
import com.velvabex.profile.usecase.GetNominatorsData
import com.velvabex.profile.usecase.GetSelfUserId

class TransferRecipientPresenter(
    private val nearestProfiles: GetNearbyProfilesUseCase,
    private val userNominatorsUseCase: GetNominatorsData,
    private val nominatorMapper: ContactSummaryMapper,
    private val nearbyMapper: ProfileSummaryMapper,
    private val selfIdUseCase: GetSelfUserId
) : BasePresenter<CurrencyRateItemView>(),
    CurrencyLimitItemPresenterContract {

    /**
     * Results are only ever appended; clearing happens only in createSubscriptions.
     */
    private val recipients = mutableListOf<TransferRecipientModel>()

    private var loading = false
    private var type = CurrencyTab.NOMINATOR
    private var reloadNeeded = true

    override fun createSubscriptions() {
        super.createSubscriptions()
        recipients.clear()
        // Makes the next showLimitItem fetch even if the use case reports no more pages.
        reloadNeeded = true
        loading = false
    }

    override fun showLimitItem() {
        // A pending reload starts even while a page is still loading
        if ((!loading && hasMoreRecipients()) || reloadNeeded) {
            // For example, with loading true and reloadNeeded true, a second request starts while
            // the first is still open.
            loading = true
            if (type == CurrencyTab.NOMINATOR) {
                loadNominators()
            } else {
                loadNearbyProfiles()
            }
        }
    }

    private fun hasMoreRecipients(): Boolean {
        return if (type == CurrencyTab.NOMINATOR) {
            userNominatorsUseCase.hasMore()
        } else {
            nearestProfiles.hasMore()
        }
    }

    /**
     * Any value other than the nominator value, including an unknown one, selects NEARBY.
     */
    private fun typeFromValue(value: Int): CurrencyTab {
        return if (value == CurrencyTab.NOMINATOR.value) {
            CurrencyTab.NOMINATOR
        } else {
            CurrencyTab.NEARBY
        }
    }

    /**
     * Asks for 20 nearby profiles and passes reloadNeeded along, then maps each one into a list
     * sized to the result.
     */
    private fun loadNearbyProfiles() {
        subscriptions += nearestProfiles.executeWithCallbacks(
            GetNearbyProfilesUseCase.NearbyParams(20, reloadNeeded),
            {
                // reloadNeeded is cleared only on success, so after a failure the next call still
                // reloads.
                reloadNeeded = false
                loading = false

                val profiles = ArrayList<TransferRecipientModel>(it.size).apply {
                    it.forEach { add(nearbyMapper.map(it)) }
                }

                showRecipients(profiles)
            },
            onError = { loading = false }
        )
    }

    private fun loadNominators() {
        // The user id is resolved first and then used for the nominator query. A failure in either
        // step only resets loading.
        subscriptions += selfIdUseCase.prepareSingle()
            .flatMap { userId ->
                userNominatorsUseCase.prepareSingle(GetNominatorsData.Params(userId, reloadNeeded))
            }
            .subscribe(
                {
                    reloadNeeded = false
                    loading = false
                    showRecipients(nominatorMapper.map(it))
                },
                { loading = false }
            )
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // A missing key falls back to the nominator tab.
        type = typeFromValue(bundle.getInt(KEY, CurrencyTab.NOMINATOR.value))
    }

    override fun attachView(view: CurrencyRateItemView) {
        super.attachView(view)
        // A reattach with rows already loaded does not fetch again.
        if (recipients.isEmpty()) {
            showLimitItem()
        }
    }

    private fun showRecipients(list: List<TransferRecipientModel>) {
        recipients.addAll(list)
        // The view gets the live recipients list, and hasMoreRecipients is read at the moment it
        // is shown.
        view?.showRateItem(
            RecipientListModel(type, recipients, hasMoreRecipients())
        )
    }

    companion object {
        const val KEY = "TransferRecipientListView.KEY"
    }
}
