/*
 * Runs a share screen that sends an offer or a merchant item to up to ten chosen users. Users come
 * from the chat-members use case on attach, on short queries or on loadProfiles. Queries of three
 * or more characters run a profile search while typing; shorter ones are searched only when
 * submitted. setBundle must run before onShareClicked, because sharing needs itemId and
 * requestType. The flags isLoadingFamily and isSearching stop loads and searches from overlapping.
 */
package com.velvabex.goods.presentation.merchant

import android.annotation.SuppressLint
import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.chat.usecase.GetChatMembersUseCase
import com.velvabex.chat.usecase.GetChatsUseCase
import com.velvabex.goods.data.request2.MerchantUsersRequest
import com.velvabex.goods.data.request2.OfferUsersRequest
import com.velvabex.goods.usecase.ShareMerchantUseCase
import com.velvabex.goods.usecase.ShareOfferUseCase
import com.velvabex.goods.presentation.injection.OfferEditBaseView
import com.velvabex.goods.presentation.injection.OfferEditView
import com.velvabex.goods.presentation.mapper.ProfileSearchMapper
import com.velvabex.goods.presentation.mapper.SearchResultMapper
import com.velvabex.goods.presentation.model.ShareProfileViewModel
import com.velvabex.search.presenter.SearchQueryUseCase

class SharePresenter constructor(private val searchRegularProfilesUseCase: SearchQueryUseCase,
                                 private val getFamilyListUseCase: GetChatMembersUseCase,
                                 private val getChatsUseCase: GetChatsUseCase,
                                 private val shareOfferUseCase: ShareOfferUseCase,
                                 private val shareMerchantUseCase: ShareMerchantUseCase,
                                 private val shareProfileViewModelMapper: ProfileSearchMapper,
                                 private val searchProfileToShareProfileViewModelMapper: SearchResultMapper) : BasePresenter<OfferEditBaseView>(), OfferEditView {

    /**
     * Cached member list, shown again when the query is shortened below three characters.
     */
    private val shareProfiles: MutableList<ShareProfileViewModel> = mutableListOf()
    /**
     * Recipients for the next share. Search results replace the list, so this is cleared then.
     */
    private val selectedUserIds: MutableList<String> = mutableListOf()
    private var itemId: String? = null
    private var requestType: Int = 0
    private var isLoadingFamily: Boolean = false
    private var isSearching: Boolean = false
    private var cancelSearch: (() -> Unit)? = null

    /**
     * Resets both busy flags, so a later attach or query is not turned away by a stale flag.
     */
    override fun detachView() {
        super.detachView()
        setSearching(false)
        isLoadingFamily = false
    }

    override fun attachView(view: OfferEditBaseView) {
        super.attachView(view)
        // Loads only when nothing is cached, so re-attaching keeps the list already fetched.
        if (shareProfiles.isEmpty()) {
            refreshProfiles()
        }
    }

    /**
     * Stops adding at ten ids. Duplicates are not checked, and each one counts toward the limit.
     */
    override fun onUserSelected(userId: String) {
        if (selectedUserIds.size >= 10) return
        selectedUserIds.add(userId)
        view?.setSendButtonEnabled(true)
    }

    override fun onShareClicked() {
        view?.showProgress()
        // requestType is matched against the companion constants; any other value starts no share.
        when (requestType) {
            REQUEST_TYPE_OFFER -> shareOffer()
            REQUEST_TYPE_MERCHANT -> shareMerchant()
        }
    }

    override fun onSearchQueryChanged(query: String) {
        // For example, "abc" searches at once, while "ab" shows the cached members, or loads them
        // if the cache is empty.
        if (query.length >= MAX_SEARCH_LENGTH) {
            searchProfiles(query)
        } else if (query.length < 3) {
            if (shareProfiles.isEmpty()) {
                loadFamilyProfiles(true)
            } else {
                view?.showUsers(shareProfiles)

            }
        }
    }

    // Longer queries are already searched while typing, so only short ones are searched here
    override fun onSearchTextEntered(query: String) {
        if (query.length < MAX_SEARCH_LENGTH) {
            searchProfiles(query)
        }
    }

    override fun removeSharedUser(userId: String) {
        // remove drops only the first match of a duplicated id; the send button is disabled only
        // once the list is empty.
        selectedUserIds.remove(userId)
        if (selectedUserIds.isEmpty()) view?.setSendButtonEnabled(false)
    }

    override fun loadProfiles() {
        loadFamilyProfiles(false)
    }


    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        itemId = bundle.getString("ShareOfferMerchantActivity.itemId")
        requestType = bundle.getInt("request_type", 0)
    }

    fun refreshProfiles() {
        loadFamilyProfiles(true)
    }

    @SuppressLint("CheckResult")
    private fun loadChats() {
        // Result callbacks are omitted and the call is not added to subscriptions; chats are
        // reloaded after a share.
        getChatsUseCase.executeLambdas(GetChatsUseCase.GetChatsParams(refresh = true), disposeOnResult = true)
    }

    private fun loadFamilyProfiles(force: Boolean) {
        // Non-forced calls stop when the use case reports no more pages; a forced call always
        // reloads unless a load is running.
        if (isLoadingFamily || (!getFamilyListUseCase.hasMore() && !force)) return
        isLoadingFamily = true
        subscriptions += getFamilyListUseCase.executeLambdas(
                GetChatMembersUseCase.GetChatMembersParams(force, 30),
                {
                    // A forced load replaces the cache; otherwise the new members are appended to
                    // it.
                    if (force) shareProfiles.clear()
                    shareProfiles.addAll(shareProfileViewModelMapper.map(it))
                    view?.showUsers(shareProfiles)
                    isLoadingFamily = false
                },
                { isLoadingFamily = false })
    }

    private fun shareOffer() {
        // With no itemId, no request is sent.
        itemId?.let {

            val request = OfferUsersRequest(it, selectedUserIds)

            subscriptions += shareOfferUseCase.executeLambdas(ShareOfferUseCase.ShareOfferParams(request),
                    {
                        loadChats()
                        view?.onOfferShared()
                        view?.hideProgress()
                    },
                    this::handleShareError)
        }
    }

    private fun shareMerchant() {
        itemId?.let {

            val request = MerchantUsersRequest(it, selectedUserIds)

            subscriptions += shareMerchantUseCase.executeLambdas(ShareMerchantUseCase.Params(request),
                    {
                        loadChats()
                        view?.onMerchantShared()
                        view?.hideProgress()
                    },
                    this::handleShareError)
        }
    }

    /**
     * Keeps the flag and the view's progress bar in step.
     */
    private fun setSearching(searching: Boolean) {
        isSearching = searching
        if (isSearching)
            view?.showProgressBar()
        else
            view?.hideProgressBar()
    }

    fun searchProfiles(query: String) {
        // A search still in progress is cancelled on its own before a new one starts, so an
        // older result can't arrive after a newer one.
        if (isSearching) cancelSearch?.invoke()
        setSearching(true)
        val search = searchRegularProfilesUseCase.executeLambdas(SearchQueryUseCase.Params(query, 30),
                {
                    setSearching(false)
                    // The result replaces the shown users, so any earlier selection is dropped and
                    // sending is disabled.
                    selectedUserIds.clear()
                    view?.setSendButtonEnabled(false)
                    view?.showUsers(searchProfileToShareProfileViewModelMapper.map(it))
                }, { setSearching(false) })
        subscriptions += search
        // Kept so the next search can dispose this one while it is still running.
        cancelSearch = { search.dispose() }
    }

    private fun handleShareError(throwable: Throwable) {
        view?.hideProgress()
        // Progress is always hidden, but a message is shown only when the throwable has non-empty
        // text.
        if (throwable.message?.isNotEmpty() == true) {
            view?.showMessage(throwable.message!!)
        }
    }

    companion object {
        private const val MAX_SEARCH_LENGTH = 3
        private const val REQUEST_TYPE_MERCHANT = 1
        private const val REQUEST_TYPE_OFFER = 2
    }
}
