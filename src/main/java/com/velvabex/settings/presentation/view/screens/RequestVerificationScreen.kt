/*
 * Shows a list of contacts for verification requests, filled by the RequestVerificationState
 * values that setNotificationsAdapter passes to RequestVerificationController. An empty-state view
 * appears when a FriendsListState has no contacts. An endless-scroll listener asks the presenter
 * for more items, and controller callbacks send invite and profile taps to the navigator and
 * verification requests to the presenter. Several NotificationsItemView methods only log analytics
 * events or open a GDPR screen.
 */
package com.velvabex.settings.presentation.view.screens

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.view.gone
import com.velvabex.base.view.onClick
import com.velvabex.base.view.show
import com.velvabex.gdpr.di.injector.SingleGdprListener
import com.velvabex.navigator.ScreenRouter
import com.velvabex.settings.presentation.R
import com.velvabex.settings.presentation.contract.NotificationsItemView
import com.velvabex.settings.presentation.contract.NotificationsView
import com.velvabex.settings.presentation.di.RequestVerificationComponent
import com.velvabex.settings.presentation.view.adapter.RequestVerificationController
import com.velvabex.settings.presentation.view.adapter.RequestVerificationState
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_request_verification.*

class RequestVerificationScreen : BaseWindowInsetsController<NotificationsItemView, NotificationsView, RequestVerificationComponent>(), NotificationsItemView,
        SingleGdprListener {

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var controller: RequestVerificationController

    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    override fun getLayoutId() = R.layout.view_request_verification

    // Calls the presenter whenever the list's endless-scroll listener asks for more items. It is
    // added in notifyActivityInsets and removed in onDetach.
    private val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            presenter.showNotifications()
        }
    }

    // ruleId is ignored; every rule asks the presenter to hide notifications.
    override fun openRule(ruleId: Int) {
        presenter.hideNotifications()
    }

    override fun inject() {
        setComponent(RequestVerificationComponent.create(appContext))
    }

    override fun onComponentSet(component: RequestVerificationComponent) {
        component.inject(this)
    }

    // Only an empty FriendsListState switches to the empty view, and then the controller keeps its
    // previous data. Every other state goes to the controller. This method never shows
    // friends_list again once showEmptyState has hidden it.
    override fun setNotificationsAdapter(viewState: RequestVerificationState) {
        if (viewState is RequestVerificationState.FriendsListState && viewState.contacts.isEmpty()) {
            showEmptyState()
        } else {
            controller.setData(viewState)
        }
    }

    // The DialogHelper comes from Lazy and is created on first use. The analytics event is logged
    // after the dialog is shown.
    override fun showNotificationError(username: String) {
        dialogUtils.get().showCustomDialog(appContext.getString(R.string.info), appContext.getString(R.string.request_verify_dialog_message, username))
        analyticsKit.logEvent("tapped_request")
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        notifyActivityInsets()
        setupToolbar()
        setupInviteButton()
    }

    // The listener is removed before super.onDetach, while the view can still be reached. The safe
    // call skips the removal when friends_list is null.
    override fun onDetach(view: View) {
        friends_list?.removeOnScrollListener(scrollListener)
        super.onDetach(view)
    }

    // This and showEmptyNotifications only log analytics events; no list is refreshed or emptied
    // here.
    override fun refreshNotifications() {
        analyticsKit.logEvent("decline_phonebook_verification")
    }

    override fun showEmptyNotifications() {
        analyticsKit.logEvent("allow_phonebook_verification")
    }

    override fun hideNotificationsLoading() {
        navigator.goToSingleGdprScreen(701)
    }

    private fun closeScreen() {
        navigator.handleBack()
    }

    private fun onContainerClickListener(screenName : String, id: Int) {
        navigator.goToSomeoneProfile(screenName, id)
    }

    // openPopup, run by btn_invite_friends, and onInviteFriendClickListener, run by the
    // controller, open the same invite screen with the same "popup" argument.
    private fun openPopup() {
        navigator.goToInviteFriendsBankScreen("popup")
    }

    private fun onInviteFriendClickListener() {
        navigator.goToInviteFriendsBankScreen("popup")
    }

    // Runs on every attach, so the scroll listener is added again each time. The removal in
    // onDetach balances it. When friends_list is null, only the controller callbacks are set.
    private fun notifyActivityInsets(){
        controller.onInviteFriendClickListener = ::onInviteFriendClickListener
        // The bound reference captures the presenter present at this call. Because this runs on
        // every attach, the callback is rebuilt each time.
        controller.onRequestVerification = presenter::showNotificationSettings
        controller.onContainerClickListener = ::onContainerClickListener
        friends_list?.run {
            addOnScrollListener(scrollListener)
            layoutManager = LinearLayoutManager(appContext)
            adapter = controller.adapter
        }
    }

    private fun setupToolbar() {
        view_request_verification_toolbar.run {
            setToolbarStyle(22)
            setTextGravity(Gravity.START)
            setOnBackListener { closeScreen() }
            setTitle(R.string.activity_reques_verification_title)
        }
    }

    private fun setupInviteButton(){
        btn_invite_friends.onClick {
            openPopup()
        }
    }

    // Both views use safe calls, so a null view is skipped without failing.
    private fun showEmptyState() {
        friends_list?.gone()
        ll_no_friends_found?.show()
    }

}
