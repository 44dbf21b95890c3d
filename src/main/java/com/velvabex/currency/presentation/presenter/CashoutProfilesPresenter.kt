/*
 * Fetches the self user id, then loads a page of profiles, maps them and appends them to the
 * profiles list, and renders them with that id as a ProfileListModel. attachView starts this chain
 * only when the list is empty, and clearSearch starts it again. showHint sends a nomination,
 * marking the profile while the request is pending and afterwards. The flags isLoading and
 * profilesLoaded each stop a second request of their kind from starting while one is pending.
 */
package com.velvabex.currency.presentation.presenter

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.currency.presentation.contract.CurrencyRecipientView
import com.velvabex.currency.presentation.contract.RecipientSearchView
import com.velvabex.currency.presentation.mapper.ProfileDetailMapper
import com.velvabex.currency.presentation.view.model.CompletedProfileModel
import com.velvabex.currency.presentation.view.model.ProfileListModel
import com.velvabex.profile.usecase.GetProfileFeedUseCase
import com.velvabex.profile.usecase.GetSelfUserId
import com.velvabex.transaction.usecase.SelfNominateUseCase

class CashoutProfilesPresenter(private val getCashoutOrderProfilesUseCase: GetProfileFeedUseCase,
                               private val profileOrderViewModelMapper: ProfileDetailMapper,
                               private val nominateUserUseCase: SelfNominateUseCase,
                               private val getSelfIdUseCase: GetSelfUserId)
    : BasePresenter<CurrencyRecipientView>(),
        RecipientSearchView {

    private val profiles = mutableListOf<CompletedProfileModel>()
    private var isLoading = false
    private var profilesLoaded = false

    /**
     * Read by setBundle, and 0 if the key is absent or setBundle has not run, and shown on every
     * attachView.
     */
    private var totalCompletedOrders = 0

    /**
     * Holds the self user id, and stays null until the first getSelfIdUseCase callback.
     */
    private var selectedProfileId: String? = null

    private fun selectProfile(profileId: String) {
        // Only sets selected to true on every entry with that id, and never sets it back to false.
        profiles.filter { profileId == it.profileId }.forEach { it.selected = true }
    }

    private fun setProfileSelected(profileId: String, selected: Boolean) {
        // Writes the completed flag, not selected, on every entry whose id matches.
        profiles.filter { profileId == it.profileId }.forEach { it.completed = selected }
    }

    override fun attachView(view: CurrencyRecipientView) {
        super.attachView(view)
        if (profiles.isEmpty()) {
            loadSelfId()
        }
        view.showRecipientCount(totalCompletedOrders)

    }

    private fun loadSelfId() {
        subscriptions += getSelfIdUseCase.execute { selfId ->
            selectedProfileId = selfId
            loadProfiles()
        }
    }

    private fun loadProfiles() {
        // profilesLoaded is true only while a page request is pending, and hasMore stops requests
        // once the use case reports no further pages.
        if (!profilesLoaded && getCashoutOrderProfilesUseCase.hasMore()) {
            profilesLoaded = true
            subscriptions +=
                    getCashoutOrderProfilesUseCase.execute({ orderProfiles ->
                        profilesLoaded = false
                        // Appends rather than replaces, so each successful page adds to the
                        // entries already held.
                        profiles += profileOrderViewModelMapper.map(orderProfiles)
                        renderProfiles()
                    }, { profilesLoaded = false })
        }
    }

    private fun renderProfiles() {
        // Renders nothing until the self id has arrived.
        selectedProfileId?.let {
            view?.showRecipientProfile(ProfileListModel(it, profiles))
        }
    }

    override fun showSearchQuery(profileId: String) {
        view?.showRecipientName(profileId)
    }

    override fun showHint(profileId: String) {
        if (!isLoading) {
            isLoading = true
            // Marks the profile as completed and renders it before the request, so the view
            // reflects the pending state at once.
            setProfileSelected(profileId, true)
            renderProfiles()
            subscriptions += nominateUserUseCase.execute(SelfNominateUseCase.SelfNominateParams(profileId),
                    {
                        setProfileSelected(profileId, false)
                        // On success the pending mark is cleared and the profile is marked
                        // selected; on error only the mark is cleared.
                        selectProfile(profileId)
                        renderProfiles()
                        isLoading = false
                    },
                    {
                        setProfileSelected(profileId, false)
                        renderProfiles()
                        isLoading = false
                    })
        }
    }

    override fun showRecipient(profileId: String) {
        val selectedId = selectedProfileId
        // A message is shown only for a profile other than the self id, and never while that id is
        // still null.
        if (selectedId != null && selectedId != profileId) {
            view?.showRecipientMessage(profileId)
        }
    }


    override fun clearSearch() {
        loadSelfId()
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        totalCompletedOrders = bundle.getInt("totalCompletedOrders")
    }
}
