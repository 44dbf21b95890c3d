/*
 * Lists chat rooms in a RecyclerView driven by an injected controller, and serves as the view for
 * a presenter whose callbacks it turns into navigation, dialogs, toasts and loading indicators.
 * Dependencies come from a component built in inject and applied in onComponentSet. On
 * onViewAttached it wires the list, refresh layout, toolbar buttons and search field to presenter
 * calls and navigator routes. onAttach and onDetach add and remove the scroll listener, so it
 * stays registered only while the view is attached. List data arrives through addItem.
 */
package com.velvabex.chat.presentation.view.screens

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Insets
import com.velvabex.base.view.fadeIn
import com.velvabex.base.view.fadeOut
import com.velvabex.base.view.onClick
import com.velvabex.base.view.margin
import com.velvabex.base.view.toast
import com.velvabex.base.view.margin as setMargin
import com.velvabex.chat.presentation.R
import com.velvabex.chat.presentation.contract.ChatRoomsView
import com.velvabex.chat.presentation.contract.ChatScreenView
import com.velvabex.chat.presentation.di.ChatRoomsComponent
import com.velvabex.chat.presentation.view.adapter.ChatRoomController
import com.velvabex.chat.presentation.view.model.ChatRoomViewState
import com.velvabex.navigator.ScreenRouter
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_chat_rooms.*

class ChatRoomsFragment : BaseWindowInsetsController<ChatScreenView, ChatRoomsView, ChatRoomsComponent>(), ChatScreenView {

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var chatController: ChatRoomController

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    // Lazy defers creating the dialog helper until the first confirmation dialog, and get()
    // returns that same instance on later calls.
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    // Kept as a field so onDetach removes the exact instance that onAttach added; a new instance
    // would not match and the old one would stay registered.
    private val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            presenter.showProgress()
        }
    }

    override fun getLayoutId(): Int = R.layout.view_chat_rooms

    // Called only from the right toolbar button, and it only asks the presenter for the empty
    // state.
    private fun fetchChats() {
        presenter.showEmptyState()
    }

    private fun setupViews() {
        chatRoomsRecyclerView.apply {
            layoutManager = LinearLayoutManager(appContext)
            setController(chatController)
        }

        // setupViews runs on every onViewAttached, so these callbacks are reassigned on each
        // attach and no older binding is left behind.
        chatController.apply {
            onChatSelected = presenter::openProfile
            onChatDeleteClicked = presenter::openChat
        }

        chatRoomsRefreshLayout.setOnRefreshListener {
            presenter.hideProgress()
        }

        chatToolbarRightButton.onClick {
            fetchChats()
        }

        chatToolbarLeftButton.onClick {
            navigator.goToChatRoomsScreen()
        }
    }

    private fun setChatData(viewState: ChatRoomViewState) {
        chatController.setData(viewState)
    }

    override fun hideLoading() {
        navigator.goToUserSearchScreen()
        analyticsKit.logEvent("startchat_btn")
    }

    override fun showNoMessages() {
        toast(R.string.user_deleted_error)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        chatRoomsRecyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        setupViews()
        userSearchEdit.apply {
            // Because the field cannot take focus, tapping it opens the user search screen instead
            // of starting text input.
            isFocusable = false
            onClick { navigator.goToUserSearchScreen() }
        }
    }

    override fun clearInput() {
        chatRoomsRefreshLayout.isRefreshing = true
        presenter.hideProgress()
        chatRoomsRecyclerView.scrollToPosition(0)
    }

    override fun inject() {
        setComponent(ChatRoomsComponent.buildComponent(appContext))
    }

    // The listener lambda captures chatId, so the confirmed action and the DeleteChat event apply
    // to the chat this call was made for.
    override fun showChatError(chatId: String) {
        dialogUtils.get().showBlockDialog2(R.string.view_chats_delete_chat,
                R.string.view_chats_delete_chat_cancel,
                R.string.view_chats_delete_chat_ok, true,
                DialogInterface.OnClickListener { _, _ ->
                    presenter.showError(chatId)
                    analyticsKit.logEvent("DeleteChat")
                })

    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        chatRoomsRecyclerView.addOnScrollListener(scrollListener)
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // Uses the first inset as the top margin and the second as the bottom; because view is
        // nullable, nothing happens before the root view exists.
        view?.margin(top = windowBounds.first,
                bottom = windowBounds.second)
    }

    override fun addItem(viewState: ChatRoomViewState) {
        setChatData(viewState)
        // The placeholder depends only on the new state: zero rooms gives VISIBLE, and one or more
        // rooms gives GONE.
        chatRoomsEmptyView.visibility = if (viewState.chatRooms.isNotEmpty()) View.GONE else View.VISIBLE
    }

    override fun showContent() {
        chatRoomsProgress.fadeIn()
    }

    override fun showTitle(chatId: String) {
        navigator.goToConversationScreen(chatId)
    }

    override fun refresh() {
        // Stops the pull-to-refresh indicator and fades out the progress view, undoing clearInput
        // and showContent.
        chatRoomsRefreshLayout.isRefreshing = false
        chatRoomsProgress.fadeOut()
    }

    override fun onComponentSet(component: ChatRoomsComponent) {
        // Fills the @Inject fields. They are lateinit, so reading navigator or chatController
        // before this runs throws.
        component.inject(this)
    }
}
