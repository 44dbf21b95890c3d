/*
 * Screen controller for finding friends from the phonebook. As ContactsView it renders each
 * FindFriendsViewState it receives through the injected FindFriendsController, and turns presenter
 * requests into navigation, toasts, analytics events and an unsubscribe confirmation dialog.
 * Dependencies arrive in two steps: inject sets the component, then onComponentSet fills the
 * lateinit fields, so those fields must not be read before that pair has run. On attach it wires
 * the list adapter, the back button, the avatar and subscribe callbacks and the paging listener,
 * and onDetach undoes the callbacks and the listener.
 */
package com.velvabex.phonebook.presentation.injector

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.view.onClick
import com.velvabex.base.view.toast
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.gdpr.di.injector.SingleGdprListener
import com.velvabex.goods.presentation.dialog.PreviewDialog
import com.velvabex.navigator.ScreenRouter
import com.velvabex.phonebook.presentation.R
import com.velvabex.phonebook.presentation.contract.ContactsView
import com.velvabex.phonebook.presentation.contract.PhonebookView
import com.velvabex.phonebook.presentation.component.FindFriendsComponent2
import com.velvabex.phonebook.presentation.friends.state.FindFriendsViewState
import com.velvabex.phonebook.presentation.model.FindFriendViewModel
import com.velvabex.phonebook.presentation.view.adapter.FindFriendsController
import javax.inject.Inject

class FindFriendsFragment : BaseWindowInsetsController<ContactsView, PhonebookView, FindFriendsComponent2>(),
        ContactsView, SingleGdprListener {

    override fun getLayoutId(): Int = R.layout.view_find_friends

    @Inject
    lateinit var findFriendsController: FindFriendsController

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    override fun inject() {
        setComponent(FindFriendsComponent2.create(appContext))
    }

    override fun onComponentSet(component: FindFriendsComponent2) {
        component.inject(this)
    }

    override fun showContacts(viewState: FindFriendsViewState) {
        findFriendsController.setData(viewState)
    }

    override fun openGdprScreen() {
        navigator.goToSingleGdprScreen(701)
    }

    override fun logDeclinePhonebookEvent() {
        analyticsKit.logEvent("decline_phonebook_find")
    }

    override fun showPermissionDenied() {
        toast(R.string.access_to_contacts_denied, Toast.LENGTH_LONG)
    }

    override fun logAllowPhonebookEvent() {
        analyticsKit.logEvent("allow_phonebook_find")
    }

    override fun logTappedFollowEvent() {
        analyticsKit.logStringEvent("tapped_follow", "screen", "find_my_friends_screen")
    }

    override fun logTappedUnfollowEvent() {
        analyticsKit.logStringEvent("tapped_unfollow", "screen", "find_my_friends_screen")
    }

    /**
     * The resource id is ignored; the only effect is asking the presenter to hide progress.
     */
    override fun openRule(resourceId: Int) {
        presenter.hideProgress()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        setupViews()
    }

    /**
     * Nulling both callbacks leaves the controller with no lambdas that capture this fragment or
     * its presenter. The listener removed is the same instance that setupViews added, and both
     * steps run before super.onDetach.
     */
    override fun onDetach(view: View) {
        findFriendsController.apply {
            onAvatarClicked = null
            onSubscribeClicked = null
        }

        view.findViewById<RecyclerView>(R.id.findFriendsList)
                .removeOnScrollListener(scrollListener)
        super.onDetach(view)
    }

    private fun setupViews() {
        // The !! throws if view is null at this point; this runs from onViewAttached after super,
        // while the list lookup below uses a safe call instead.
        view!!.findViewById<ImageView>(R.id.findFriendsBack).let { back ->
            back.onClick {
                navigator.handleBack()
            }
        }

        view?.findViewById<RecyclerView>(R.id.findFriendsList)?.apply {
            adapter = findFriendsController.adapter
            addOnScrollListener(scrollListener)
        }

        // Avatar taps go through onAvatarClicked below, which drops empty ids before navigating.
        findFriendsController.onAvatarClicked = { memberId, index ->
            onAvatarClicked(memberId, index)
        }

        // Subscribe taps pass the member id to presenter.showInviteSent.
        findFriendsController.onSubscribeClicked = SubscribeClickReference(presenter)
    }

    /**
     * Nothing is shown when the fragment has no activity. Confirming passes friend.id to
     * presenter.showError and logs tapped_confirm_unf, while cancelling only logs
     * tapped_cancel_unf, so the presenter hears only about confirmation.
     */
    override fun showDenominateDialog(friend: FindFriendViewModel) {
        activity?.let {
            val memberName = friend.displayName
            PreviewDialog.PreviewDialogBuilder(it).apply {
                setTitleRes(R.string.unsubcribe_user)
                setName(memberName)
                setImageUrl(friend.avatarUrl)
                setConfirmTextRes(R.string.unsubscribe)
                setListener(object : PreviewDialog.PreviewDialogListenerAdapter() {
                    override fun onConfirm() {
                        presenter.showError(friend.id)
                        analyticsKit.logStringEvent("tapped_confirm_unf", "screen", "find_my_friends_screen")
                    }

                    override fun cancel() {
                        analyticsKit.logStringEvent("tapped_cancel_unf", "screen", "find_my_friends_screen")
                    }
                })
            }.show()
        }
    }

    /**
     * Property initializers run during construction, so this listener exists before onViewAttached
     * adds it. Reaching the end of the list calls presenter.showEmptyState.
     */
    private val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            presenter.showEmptyState()
        }
    }

    /**
     * An empty memberId is ignored and no profile screen opens; otherwise the id and the tapped
     * row index go to the router together.
     */
    private fun onAvatarClicked(memberId: String, index: Int) {
        if (memberId.isEmpty()) return
        navigator.goToSomeoneProfile(memberId, index)
    }
}
