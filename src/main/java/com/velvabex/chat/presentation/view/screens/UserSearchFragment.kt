/*
 * Screen for searching profiles to start a new message. On attach it wires the results list, the
 * search field listeners and the toolbar, then posts a focus request and keyboard toggle. Typed
 * text, the IME search action and a hardware Enter each send the query to a different presenter
 * method. Results come back through showSearchResults, which feeds the controller and switches
 * between the list and the not-found text. Tapping a row routes by account type. View callbacks
 * null-check their synthetic views, so a call made with no layout present does nothing.
 */
package com.velvabex.chat.presentation.view.screens

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.datetime.Insets
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher
import com.velvabex.ui.decoration.DividerItemDecoration
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.margin
import com.velvabex.base.view.margin as setMargin
import com.velvabex.chat.presentation.R
import com.velvabex.chat.presentation.contract.ChatListView
import com.velvabex.chat.presentation.contract.ChatMessagesView
import com.velvabex.chat.presentation.di.ChatUserSearchComponent
import com.velvabex.chat.presentation.view.adapter.ChatProfileSearchController
import com.velvabex.navigator.ScreenRouter
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_user_search.*

class UserSearchFragment : BaseWindowInsetsController<ChatListView, ChatMessagesView, ChatUserSearchComponent>(), ChatListView {

    @Inject lateinit var navigator: ScreenRouter

    // Owns the result rows. setupResultsList gives it the click callback and attaches it to the
    // recycler, and showSearchResults replaces its data.
    @Inject lateinit var chatProfileSearchController: ChatProfileSearchController

    @Inject lateinit var analyticsKit: AnalyticsKit

    override fun getLayoutId() = R.layout.view_user_search

    override fun inject() {
        setComponent(ChatUserSearchComponent.createComponent(appContext))
    }

    override fun onComponentSet(component: ChatUserSearchComponent) {
        component.inject(this)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        bindSearchViews()
        setupToolbar()
        // Posting defers the focus request and keyboard toggle until the posted runnable runs on
        // the view's message queue, after the attach call has returned.
        view.post {
            userSearchEdit.requestFocus()
            toggleKeyboard()
        }
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // The view is null while detached, in which case no margins are set. The first value becomes
        // the top margin and the second the bottom margin.
        view?.let {
            it.margin(top = windowBounds.first, bottom = windowBounds.second)
        }
    }

    override fun showNoChats() {
        // setText("") also fires SearchTextWatcher, so the presenter receives an empty query.
        // clearFocus triggers the focus listener, which hides the keyboard.
        userSearchEdit?.let {
            it.setText("")
            it.clearFocus()
        }
    }

    override fun setEmptyVisible(visible: Boolean) {
        userSearchUserListRecycler?.let { it.isVisible = visible }
    }

    override fun setRefreshing(visible: Boolean) {
        userSearchNotFoundText?.let { it.isVisible = visible }
    }

    override fun setLoadingMore(visible: Boolean) {
        userSearchCancelImage?.let { it.isVisible = visible }
    }

    // With deepClean the not-found text is gone whatever hidden is. Otherwise it follows !hidden
    // like the list and the cancel image. Example: deepClean=true, hidden=false shows the list and
    // cancel image and removes the not-found text.
    override fun setControlsVisible(deepClean: Boolean, hidden: Boolean) {
        userSearchUserListRecycler?.let { it.isVisible = !hidden }
        userSearchCancelImage?.let { it.isVisible = !hidden }
        if (deepClean) {
            userSearchNotFoundText?.gone()
        } else {
            userSearchNotFoundText?.let { it.isVisible = !hidden }
        }
    }

    override fun setRetryVisible(visible: Boolean) {
        userSearchProgress?.let { it.isVisible = visible }
    }

    override fun showChatTitle(userId: String) {
        navigator.goToConversationScreen(profileId = userId)
    }

    override fun showSearchResults(profiles: List<SearchProfileViewModel>) {
        // Example: an empty list hides the recycler and shows the not-found text. The progress
        // view is removed either way, and the controller still receives the list, even when it is
        // empty.
        val empty = profiles.isEmpty()
        userSearchUserListRecycler?.let { it.isVisible = !empty }
        userSearchNotFoundText?.let { it.isVisible = empty }
        userSearchProgress?.gone()
        chatProfileSearchController.setData(profiles)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindSearchViews() {
        setupResultsList(appContext)
        initSearchListeners()

        // Returning false leaves the touch to the EditText, so focus and cursor placement still
        // work. Only ACTION_UP logs, giving one event per tap.
        userSearchEdit?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
               analyticsKit.logIntEvent("tappedSearch", "tappedSearch", 0)
            }
            false
        }

        // Losing focus hides the keyboard. This includes the clearFocus call in showNoChats.
        userSearchEdit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) hideKeyboard()
        }

        userSearchCancelImage?.onClick {
            presenter.scrollToBottom()
        }
    }

    private fun initSearchListeners() {
        userSearchEdit?.apply {
            setOnEditorActionListener(SearchEditorActionListener())
            setOnKeyListener(SearchKeyListener())
            addTextChangedListener(SearchTextWatcher())
        }
    }

    private fun setupToolbar() {
        chatUserSearchToolbar.apply {
            setToolbarStyle(22)
            setTextGravity(Gravity.START)
            setOnBackListener { navigator.handleBack() }
            setTitle(R.string.view_create_new_message)
        }
    }

    // Opens the clicked profile depending on its account type
    private fun onUserClicked(rn: String, type: Int) {
        // REGULAR and MEDIA_ACCOUNT share the presenter path. A type that matches none of the four
        // values does nothing.
        when (type) {
            AccountType.MERCHANT.value -> navigator.goToMerchantScreen(rn)
            AccountType.REGULAR.value, AccountType.MEDIA_ACCOUNT.value -> presenter.showMessage(rn)
            AccountType.SYSTEM.value -> navigator.goToDominimExchangeScreen(rn)
        }
    }

    private fun setupResultsList(context: Context) {
        chatProfileSearchController.apply {
            // The bound method reference lets the controller call back with the row's rn and type
            // value.
            onUserClicked = this@UserSearchFragment::onUserClicked
            userSearchUserListRecycler?.let {
                it.setLayoutManager(LinearLayoutManager(context))
                it.setController(this)
                // The divider spacing is the margin_8 dimension converted to pixels for the
                // current display.
                val divider = DividerItemDecoration(context, R.drawable.chat_rooms_divider, it.resources.getDimensionPixelSize(R.dimen.margin_8))
                it.addItemDecoration(divider)
            }
        }
    }

    private inner class SearchEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Only the search action is consumed (true). Any other action returns false and falls
            // back to the field's default handling. A null text becomes an empty string.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val editable = userSearchEdit?.text?.toString() ?: ""
                presenter.showNotice(editable)
                return true
            }
            return false
        }
    }

    private inner class SearchKeyListener : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            // Every Enter key event is consumed, so the field never handles Enter itself; only the
            // down event searches.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // The field text is read separately for the presenter call and for the
                    // analytics query, so both get the current full text.
                    presenter.showAlert(userSearchEdit.text.toString())
                    analyticsKit.logStringEvent("view_search_results", "search_query", userSearchEdit.text.toString())
                }
                return true
            }
            return false
        }
    }

    private inner class SearchTextWatcher : EmptyTextWatcher() {
        /**
         * Runs after every change, including programmatic ones. Each keystroke sends the whole
         * current text, not only the change.
         */
        override fun afterTextChanged(editable: Editable) {
            presenter.showWarning(editable.toString())
        }
    }

    companion object {
        /**
         * Takes no arguments, unlike SystemProfileFragment.create, so no args bundle is built.
         */
        fun create(): UserSearchFragment {
            return UserSearchFragment()
        }
    }
}
