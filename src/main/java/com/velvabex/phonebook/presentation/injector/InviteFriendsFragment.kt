/*
 * Screen controller for inviting phone contacts. As InviteView it renders each
 * InviteFriendsViewState through the injected InviteFriendsController, logs permission analytics,
 * shows a toast and sends an SMS invite for a chosen contact. Its presenter is typed
 * FriendSearchView: row taps reach presenter.showSearchResults through InviteFriendClickReference,
 * and scrolling to the end calls presenter.clearSearch for the next page. inject sets the
 * component and onComponentSet fills the lateinit fields before the view is wired.
 */
package com.velvabex.phonebook.presentation.injector

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.view.onClick
import com.velvabex.base.view.toast
import com.velvabex.base.helpers.sms.SmsHelper
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.service.ShareLinkHelper
import com.velvabex.base.text.NicknameFormatter
import com.velvabex.navigator.ScreenRouter
import com.velvabex.phonebook.presentation.R
import com.velvabex.phonebook.presentation.contract.FriendSearchView
import com.velvabex.phonebook.presentation.contract.InviteView
import com.velvabex.phonebook.presentation.component.InviteListFriendsComponent
import com.velvabex.phonebook.presentation.friends.state.InviteFriendsViewState
import com.velvabex.phonebook.presentation.model.PhoneContactViewModel
import com.velvabex.phonebook.presentation.view.adapter.InviteFriendsController
import javax.inject.Inject

class InviteFriendsFragment(args: Bundle? = null) : BaseWindowInsetsController<InviteView, FriendSearchView, InviteListFriendsComponent>(args),
        InviteView {

    override fun getLayoutId(): Int = R.layout.invite_list_friends_view

    @Inject
    lateinit var friendsController: InviteFriendsController

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var resourceHelper: ShareLinkHelper

    companion object {
        fun newInstance(): InviteFriendsFragment = InviteFriendsFragment()
    }

    override fun inject() {
        setComponent(InviteListFriendsComponent.create(appContext))
    }

    override fun onComponentSet(component: InviteListFriendsComponent) {
        component.inject(this)
    }

    override fun showInviteList(inviteFriendsViewState: InviteFriendsViewState) {
        friendsController.setData(inviteFriendsViewState)
    }

    /**
     * This only logs allow_phonebook_invite and changes nothing on screen; hideProgress below
     * likewise only logs decline_phonebook_invite.
     */
    override fun showError() {
        analyticsKit.logEvent("allow_phonebook_invite")
    }

    override fun hideProgress() {
        analyticsKit.logEvent("decline_phonebook_invite")
    }

    /**
     * The builder appends the number plus a semicolon, then deletes the last character, so the
     * text passed on equals phoneNumber: 12345 becomes 12345; and then 12345 again.
     */
    override fun showInviteConfirmation(contact: PhoneContactViewModel, selfNickName: String) {
        val phone = StringBuilder().apply {
            append("${contact.phoneNumber};")
            delete(length - 1, length)
        }

        // The cast needs an attached activity. The message is the description string formatted
        // with the user's own nickname after NicknameFormatter has run on it.
        val inviteText = String.format((activity as Context).getString(R.string.activity_invite_friends_description),
                NicknameFormatter.format(selfNickName))
        SmsHelper.sendSms(appContext, phone, inviteText)
    }

    /**
     * Reuses the contacts-access-denied text as a toast.
     */
    override fun showInviteLimitReached() {
        toast(R.string.access_to_contacts_denied)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        view.findViewById<ImageView>(R.id.viewInviteFriendsBack).let { back ->
            back.onClick {
                navigator.handleBack()
            }
        }

        setupRecyclerView()
    }

    /**
     * Removes the same listener instance that setupRecyclerView added, before the base class
     * detaches.
     */
    override fun onDetach(view: View) {
        view.findViewById<RecyclerView>(R.id.inviteFriendsList)
                .removeOnScrollListener(scrollListener)
        super.onDetach(view)
    }

    /**
     * The !! throws if view is null; this is called from onViewAttached after super has run.
     */
    private fun setupRecyclerView() {
        view!!.findViewById<RecyclerView>(R.id.inviteFriendsList).apply {
            adapter = friendsController.adapter
            addOnScrollListener(scrollListener)
        }

        // Item taps pass the tapped contact to presenter.showSearchResults.
        friendsController.onItemClick = InviteFriendClickReference(presenter)
    }

    /**
     * Created at construction, so it is ready before setupRecyclerView adds it. Each load-more
     * call goes to presenter.clearSearch.
     */
    private val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            presenter.clearSearch()
        }
    }
}
