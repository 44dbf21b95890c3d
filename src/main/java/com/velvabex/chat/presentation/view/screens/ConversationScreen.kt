/*
 * Runs the conversation screen of a chat: it shows messages in a reversed list with sticky
 * headers, passes taps on the toolbar, input, menu and messages to the presenter, and carries out
 * the presenter's view commands as navigation, dialogs and toasts. onViewAttached hands the bundle
 * to the presenter, binds the toolbar clicks and builds the list. setupConversation then binds the
 * input, creates the progress dialog and registers the navigation and photo-result callbacks.
 * onDetach undoes the list wiring, and onDestroyView removes the navigation listener. The two
 * inner listeners share the screen's layoutManager and toolbarShown fields.
 */
package com.velvabex.chat.presentation.view.screens

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.image.loadImageWithSize
import com.velvabex.base.view.onClick
import com.velvabex.base.view.openSettings
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.chat.presentation.R
import com.velvabex.chat.presentation.contract.ChatDetailsView
import com.velvabex.chat.presentation.contract.ChatInfoView
import com.velvabex.chat.presentation.di.ConversationComponent
import com.velvabex.chat.presentation.view.ParallaxToolbarView
import com.velvabex.chat.presentation.view.adapter.ChatAdapter
import com.velvabex.chat.presentation.view.menu.ChatPopupMenuHelper
import com.velvabex.chat.presentation.view.model.MessageViewModel
import com.velvabex.goods.presentation.dialog.BlockDialog
import com.velvabex.goods.presentation.dialog.BlockDialog2
import com.velvabex.goods.presentation.dialog.ReportDialog2
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.navigator.view.IntentHandlerView
import com.velvabex.photodelegate.intent.PhotoDelegate
import com.velvabex.profile.domain.model.Profile
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_conversation.*
import kotlin.math.abs

/**
 * Conversation screen of a chat.
 */
class ConversationScreen(private val bundle: Bundle) : BaseWindowInsetsController<ChatInfoView, ChatDetailsView, ConversationComponent>(bundle), ChatInfoView, ChatAdapter.ChatActionListener, IntentHandlerView {

    /**
     * Stores both ids under the keys "ChatIdKey" and "ProfileIdKey", and either may be null. The
     * screen itself never reads them and hands the whole bundle to the presenter in
     * onViewAttached.
     */
    companion object Factory {
        fun newInstance(chatId: String?, profileId: String?): ConversationScreen =
            ConversationScreen(
                bundleOf("ChatIdKey" to chatId, "ProfileIdKey" to profileId)
            )
    }

    @Inject
    lateinit var adapter: ChatAdapter

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var navigationObserver: ScreenNavigator

    @Inject
    lateinit var photoDelegate: PhotoDelegate

    /**
     * The DialogHelper is created only on the first get(), so screens that never show such a
     * dialog never build it.
     */
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    /**
     * Stays null until setupConversation runs, which is why hideProgressDialog uses a safe call.
     */
    private var progressDialog: ProgressDialog? = null

    override fun getLayoutId() = R.layout.view_conversation

    /**
     * Added to the list in notifyActivityInsets and removed in onDetach. Each onLoadMore asks the
     * presenter for more messages.
     */
    private val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            presenter.loadMoreMessages()
        }
    }

    /**
     * Flipped only by ToolbarOffsetListener, once for each change it makes, so that repeated
     * offset callbacks in the same state do nothing.
     */
    private var toolbarShown = false

    /**
     * Read by HeadersObserver to find the first visible row. It is null until notifyActivityInsets
     * runs.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Kept only so onDetach can remove this exact decoration. It is nulled afterwards, so a second
     * detach removes nothing.
     */
    private var stickyDecor: StickyRecyclerHeadersDecoration? = null

    /**
     * Kept so onDetach can unregister it from the injected adapter. Otherwise every attach would
     * leave another observer behind.
     */
    private var headersObserver: HeadersObserver? = null

    /**
     * Read on attach and later used as the progress dialog's message.
     */
    private var loadingText: String? = null

    override fun inject() {
        setComponent(ConversationComponent.createComponent(appContext))
    }

    override fun onComponentSet(component: ConversationComponent) {
        component.inject(this)
    }

    /**
     * loadingText is read here, before setupConversation can build the dialog that uses it.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        loadingText = appContext.getString(R.string.activity_base_loading)
        presenter.setBundle(bundle)
        bindToolbarClicks()
        notifyActivityInsets()
    }

    override fun setupConversation() {
        bindInputListeners()
        progressDialog = ProgressDialog(appContext, R.style.AppCompatAlertDialogStyle).apply {
            setMessage(loadingText)
        }
        navigationObserver.addListener(this)
        // A null photo result, such as a cancelled pick, is dropped instead of being sent.
        photoDelegate.takeResult {
            it ?: return@takeResult
            presenter.sendPhoto(it)
        }
    }

    /**
     * With reverseLayout and stackFromEnd, position 0 is drawn at the bottom and content sits
     * against the bottom edge. Every attach creates a fresh layout manager, decoration and
     * observer, and onDetach removes the old ones.
     */
    private fun notifyActivityInsets() {
        layoutManager = LinearLayoutManager(appContext).apply {
            reverseLayout = true
            stackFromEnd = true
        }
        val headersDecor = StickyRecyclerHeadersDecoration(adapter).also { stickyDecor = it }
        adapter.setListener(this)
        adapter.registerAdapterDataObserver(HeadersObserver(headersDecor).also { headersObserver = it })
        activity_conversation_recyclerview.run {
            // The qualifiers are needed because inside run, plain layoutManager and adapter would
            // refer to the RecyclerView's own properties.
            layoutManager = this@ConversationScreen.layoutManager
            adapter = this@ConversationScreen.adapter
            addItemDecoration(headersDecor)
            addOnScrollListener(scrollListener)
        }
    }

    private fun bindToolbarClicks() {
        // Each safe call binds a click only if that view exists in the inflated layout.
        toolbar_user_avatar?.apply {
            onClick { presenter.openParticipantProfile() }
        }
        activity_conversation_image?.apply {
            onClick { presenter.pickPhoto() }
        }
        activity_conversation_sendBtn?.apply {
            onClick {
                // The presenter receives the text with surrounding whitespace trimmed. The button
                // is dimmed but never disabled, so empty input still reaches it. The input is the
                // screen's (inside apply the lookup would search the button itself).
                presenter.sendMessage(this@ConversationScreen.activity_conversation_message.text.toString().trim())
            }
        }
        conversation_back?.apply {
            onClick { navigateBack() }
        }
    }

    private fun bindInputListeners() {
        activity_conversation_message.addTextChangedListener(SendButtonWatcher())
        // The touch listener collapses the app bar to leave more room above the keyboard. It
        // returns false so the EditText still gets the touch for focus and the cursor.
        activity_conversation_message.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                appbar_layout.setExpanded(false)
                return false
            }
        })
    }

    /**
     * Undoes the list wiring from notifyActivityInsets, so the next attach starts without
     * duplicate listeners, decorations or observers.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)
        activity_conversation_recyclerview.removeOnScrollListener(scrollListener)
        stickyDecor?.let { activity_conversation_recyclerview.removeItemDecoration(it) }
        stickyDecor = null
        headersObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        headersObserver = null
    }

    override fun onDestroyView(view: View) {
        // The keyboard is hidden and the presenter told the chat is closing before the view is
        // torn down.
        hideKeyboard()
        presenter.onChatClosed()
        // This removes the listener added in setupConversation. It runs before super so it happens while
        // the controller is still intact.
        navigationObserver.removeListener(this)
        super.onDestroyView(view)
    }

    /**
     * Chooses the screen by account type. MERCHANT goes to the merchant screen, REGULAR and
     * MEDIA_ACCOUNT go to the profile screen, and any other value goes to the system profile
     * screen.
     */
    override fun openUserProfile(userId: String, accountType: Int) {
        when {
            accountType == AccountType.MERCHANT.value -> navigator.goToMerchantScreen(userId)
            accountType == AccountType.REGULAR.value || accountType == AccountType.MEDIA_ACCOUNT.value -> navigator.goToSomeoneProfile(userId, accountType, launchedFromSearch = false, isLinkedAccount = false)
            else -> navigator.goToSystemProfileScreen(userId)
        }
    }

    override fun showReportDialog(userId: String, userName: String) {
        ReportDialog2(appContext, appContext.getString(R.string.report_dialog_title, userName)).apply {
            setListener(object : ReportDialog2.ReportListener {
                // userId and userName come from the enclosing call, so the submitted flags and
                // text are reported against that user.
                override fun onSubmit(manners: Boolean, nudity: Boolean, violence: Boolean, reportText: String) {
                    presenter.reportUser(userId, userName, manners, nudity, violence, reportText)
                }
            })
            show()
        }
    }

    override fun showPermissionSettingsDialog() {
        // The dialog's button calls openSettings.
        dialogUtils.get().showInfoDialog(R.string.dialog_settings_header,
                R.string.dialog_settings_description,
                R.string.dialog_settings_button) { openSettings() }
    }

    override fun onMerchantClick(merchantId: String) {
        navigator.goToMerchantScreen(merchantId)
    }

    override fun onImageClick(url: String) {
        // activity!! throws if the controller is not attached to an activity when the image is
        // tapped.
        BigPhotoActivity.start(activity!!, url)
    }

    override fun showUserReported(reportedUseName: String) {
        BlockDialog2(appContext, appContext.getString(R.string.is_report, reportedUseName),
                appContext.getString(R.string.is_report_description), null).show()
    }

    override fun onTransferOrderClick(orderId: String) = navigator.goToPaymentConfirmScreen(orderId)
    override fun onInfluencerOrderClick(orderId: String) = navigator.goToWithdrawalConfirmScreen(orderId)
    override fun onOfferClick(offerId: String) = navigator.goToOfferScreen(offerId, null, null, "")

    override fun onPostClick(showId: String, episodeId: String) {
        navigator.forwardToShowScreen(showId, 2, episodeId, "", "")
    }

    override fun showUserBlocked(name: String) {
        dialogUtils.get().showCustomDialog(appContext.getString(R.string.info_dialog_was_blocked, name), appContext.getString(R.string.is_unblock_dialog_description, name),
                object : BlockDialog2.BlockDialogListener {
                    // Closing this dialog also leaves the conversation.
                    override fun onDismiss() = navigateBack()
                })
    }

    override fun showChatNotFound() {
        dialogUtils.get().showAlertDialog(R.string.activity_post_post_not_found_title,
                R.string.activity_conversation_chat_not_found, positiveRes = R.string.dialog_confirmation_ok, positiveListener = object : DialogInterface.OnClickListener {
            // Pressing OK leaves the screen, since there is no chat to show.
            override fun onClick(di: DialogInterface?, i: Int) = navigateBack()
        })
    }

    override fun showAvatar(avatarUrl: String) {
        // The placeholder shows until the avatar loads or if it fails to load.
        loadImageWithSize(Glide.with(appContext), avatarUrl, toolbar_user_avatar, R.drawable.avatar_placeholder_big)
    }

    override fun showBlockDialog(userId: String, userName: String) {
        BlockDialog.BlockDialogBuilder(appContext).apply {
            setTitle(appContext.getString(R.string.block_dialog_title, userName))
            setDescription(appContext.getString(R.string.block_dialog_description))
            setOkTextRes(R.string.block)
            setListener(object : BlockDialog.BlockListener {
                // The block goes to the presenter only when the dialog is confirmed, with the
                // captured id and name.
                override fun onConfirm() = presenter.blockUser(userId, userName)
            })
            show()
        }
    }

    override fun setupUserMenu(userId: String, userName: String) {
        // Item ids other than report and block are ignored. Returning false reports the click as
        // not consumed.
        showPopupMenu(R.menu.menu_chat, object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.action_report_user -> presenter.onReportUserClicked(userId, userName)
                    R.id.action_block_user -> presenter.onBlockUserClicked(userId, userName)
                }
                return false
            }
        })
    }

    override fun openPhotoPicker() = photoDelegate.startPick(this)

    override fun showUserDeletedError() = toast(R.string.user_deleted_error)

    override fun showEmptyMessageError() = toast(R.string.text_empty)

    override fun clearMessageInput() {
        // Setting null empties the field. SendButtonWatcher then dims the send button to 0.3.
        activity_conversation_message.text = null
    }

    override fun showSystemChat() {
        // A system chat shows a fixed icon in place of an avatar and hides the menu, so report and
        // block cannot be reached.
        with(toolbar_user_avatar) {
            setImageResource(R.drawable.ic_nim_big_white)
            setBackgroundColor(resources.getColor(R.color.text_black))
            scaleType = ImageView.ScaleType.CENTER
        }
        conversation_menu.gone()
    }

    override fun showUserTitle(age: Int, city: String, name: String, type: Int) {
        // Merchants get an empty subtitle. For others, for example age 25 and a non-empty city, it
        // is the plural age string, ", " and the city. An age of 0 adds no age text, and an empty
        // city adds nothing.
        val subtitle = StringBuilder().also {
            if (type != AccountType.MERCHANT.value) {
                if (age > 0) it.append(resources?.getQuantityString(R.plurals.view_share_age_user, age, age))
                if (city.isNotEmpty()) {
                    it.append(", ")
                    it.append(city)
                }
            }
        }.toString()
        // Long names are kept to one line and cut off with an ellipsis.
        toolbar_parallax_view_title.apply {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        toolbar_parallax_view_title.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) = presenter.openParticipantProfile()
        })
        (toolbar_parallax_view as? ParallaxToolbarView)?.setTitles(name, subtitle)
        (float_toolbar_parallax_view as? ParallaxToolbarView)?.setTitles(name, subtitle)
        appbar_layout.addOnOffsetChangedListener(ToolbarOffsetListener())
    }

    override fun setInputPanelHidden(hidden: Boolean) {
        // GONE also frees the panel's space in the layout, not only its pixels.
        conversation_panel.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    override fun showItems(messages: List<MessageViewModel>) {
        adapter.setTimelineItems(messages)
    }

    override fun setSelfProfile(selfProfile: Profile) {
        adapter.setSelfProfile(selfProfile)
    }

    /**
     * Position 0 is the bottom row in this reversed list. The app bar is collapsed first so the
     * list has the most room.
     */
    override fun showLatestMessages() {
        appbar_layout?.apply {
            setExpanded(false)
        }
        activity_conversation_recyclerview?.apply {
            scrollToPosition(0)
        }
        toolbar_parallax_view?.apply {
            show()
        }
    }

    override fun navigateBack() {
        navigator.handleBack(true)
    }

    override fun hideProgressDialog() {
        // The dialog is null until setupConversation creates it. It is hidden only while showing.
        progressDialog?.apply {
            if (isShowing) hide()
        }
    }

    private fun showPopupMenu(menuRes: Int, listener: PopupMenu.OnMenuItemClickListener) {
        // A new menu is built on each call and replaces the previous click handler on
        // conversation_menu, so only the last menu is shown.
        val menu = PopupMenu(activity, conversation_menu).apply {
            inflate(menuRes)
            ChatPopupMenuHelper.localizeMenu(this)
            setOnMenuItemClickListener(listener)
        }
        conversation_menu.onClick { menu.show() }
    }

    fun scrollToPosition(position: Int) {
        activity_conversation_recyclerview.scrollToPosition(position)
    }

    override fun handleIntent(intent: Intent): Boolean {
        // Every intent refreshes the messages and is reported as handled.
        presenter.refreshMessages()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The photo delegate delivers the picked result through the takeResult callback registered
        // in setupConversation.
        photoDelegate.onActivityResult(this, requestCode, resultCode, data)
    }

    private inner class SendButtonWatcher : EmptyTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            // Whitespace-only text counts as non-empty, so it also restores full opacity.
            activity_conversation_sendBtn.alpha = if (editable.isNotEmpty()) 1f else 0.3f
        }
    }

    /**
     * Shows the parallax toolbar once the app bar is fully collapsed and hides it again when it expands.
     */
    private inner class ToolbarOffsetListener : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
            // The offset runs from 0 when expanded to -totalScrollRange when collapsed. With a
            // range of 300, an offset of -300 gives 1 and shows the toolbar, and -150 gives 0.5
            // and hides it. With a range of 0, the result is NaN and neither branch runs.
            val fraction = abs(offset).toFloat() / appBarLayout.totalScrollRange
            when {
                fraction == 1f && toolbarShown -> {
                    toolbar_parallax_view.show()
                    toolbarShown = !toolbarShown
                }
                fraction < 1f && !toolbarShown -> {
                    toolbar_parallax_view.gone()
                    toolbarShown = !toolbarShown
                }
            }
        }
    }

    /**
     * Refreshes the sticky headers and keeps the list at the newest message while the user is near it.
     */
    private inner class HeadersObserver(private val headersDecor: StickyRecyclerHeadersDecoration) : RecyclerView.AdapterDataObserver() {

        /**
         * Only full onChanged notifications trigger this. The other notify calls go to the base
         * class methods. For example, a first visible position of 2 scrolls back to 0, and 3
         * leaves the list alone. An empty list reports -1, which also scrolls.
         */
        override fun onChanged() {
            headersDecor.invalidateHeaders()
            val manager = layoutManager
            if (manager != null && manager.findFirstVisibleItemPosition() <= 2) {
                scrollToPosition(0)
            }
        }
    }
}
