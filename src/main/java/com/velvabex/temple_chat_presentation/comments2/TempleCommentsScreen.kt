/*
 * Runs the comments screen for one temple thread: Factory.create packs the temple id and an
 * optional thread id into the bundle, and inject sets the component that onComponentSet uses to
 * fill the fields. onViewAttached wires the list, refresh, back and post actions and mounts the
 * mention child controller. onAttach binds that child to the composer and points the shared
 * TempleChatController's callbacks at this screen, and onDestroyView clears them again. The
 * presenter drives the UI through render and the ChatActionsView overrides, and the screen's
 * handlers send user actions back to the presenter, dialogs or navigator.
 */
package com.velvabex.temple_chat_presentation.comments2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.getChildController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setChildControllerToRoot
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.view.showKeyboardFor
import com.velvabex.mention.presentation.controller.MentionEditTextController
import com.velvabex.mention.presentation.controller.MentionStyle
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.data.model.role.RoleState
import com.velvabex.temple_chat_presentation.R
import com.velvabex.temple_chat_presentation.contract.ChatActionsView
import com.velvabex.temple_chat_presentation.contract.CommentsView
import com.velvabex.temple_chat_presentation.di.TempleCommentsComponent
import com.velvabex.temple_chat_presentation.model.PinnedCommentViewModel
import com.velvabex.temple_chat_presentation.viewstate.TempleCommentsViewState
import com.velvabex.temple_chat_presentation.view.adapter.TempleChatController
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_temple_comments.view.*

class TempleCommentsScreen(bundle: Bundle? = null) : BaseWindowInsetsController<ChatActionsView, CommentsView, TempleCommentsComponent>(bundle), ChatActionsView {

    // Wrapped in Lazy, so the router is resolved by get() only when a navigation call actually
    // happens.
    @Inject
    lateinit var navigator: Lazy<ScreenRouter>
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>
    @Inject
    lateinit var analyticsKit: AnalyticsKit

    // The same instance is the recycler's controller, receives every view state in render, and
    // holds the click callbacks set in onAttach and cleared in onDestroyView.
    @Inject
    lateinit var templeChatController: TempleChatController

    override fun getLayoutId(): Int = R.layout.view_temple_comments

    companion object Factory {

        private const val KEY_TEMPLE_ID = "TempleComments_templeId"
        private const val KEY_THREAD_ID = "TempleComments_threadId"

        /**
         * threadId may be null, and the bundle stores that null under its key.
         */
        fun create(templeId: String, threadId: String?): TempleCommentsScreen {
            val bundle = bundleOf(KEY_TEMPLE_ID to templeId,
                    KEY_THREAD_ID to threadId)
            return TempleCommentsScreen(bundle)
        }
    }

    // The reply header gets the author's name and the id of the comment being answered, passed in
    // from onCommentReplyClicked.
    private fun showReplyHeader(name: String, id: String) {
        view
                ?.templeChatViewReplyHeader
                ?.showReply(name, id)
        // Focus goes to the edit text before the keyboard is shown, so the keyboard opens for
        // the composer.
        view?.templeCommentsEditText?.let { it.context.showKeyboardFor(it) }
    }

    private fun onLoadMoreRepliesClicked(commentId: String) {
        presenter.loadReplies(commentId)
    }

    private fun onMentionClicked(mention: String) {
        presenter.openMentionedProfile(mention)
    }

    // A count of 0 still sets the text but makes the view INVISIBLE, so it keeps its space in the
    // toolbar; 1500 is shown in NumberFormatter's compact form inside the string resource.
    private fun updateTotalCount(count: Int) {
        view?.templeChatToolbarTotalView?.apply {
            val formatCompact = NumberFormatter.formatCompact(context, count.toLong())
            text = context.getString(R.string.temple_comments_total_messages, formatCompact)
            visibility = if (count == 0) View.INVISIBLE else View.VISIBLE
        }
    }

    // Needs a live view, which onViewAttached guarantees; mentionController later finds this child
    // by the class-name key.
    private fun setupMentions() {
        val child = MentionEditTextController.create(MentionStyle.TEMPLE_COMMENTS)
        setChildControllerToRoot(view!!.templeChatMentionsContainer, child)
    }

    // Clears text, focus, the reply target and the keyboard together, so the next comment starts
    // as a top-level post.
    private fun resetComposer() {
        view?.templeCommentsEditText?.let {
            it.setText(null)
            it.clearFocus()
        }
        view?.templeChatViewReplyHeader?.hideReply()
        hideKeyboard()
    }

    // Returns null if no mention child has been mounted in the container; callers use ?. to skip
    // their work then.
    private fun mentionController(): MentionEditTextController? {
        return getChildController<MentionEditTextController>(view!!.templeChatMentionsContainer,
                MentionEditTextController::class.java.name)
    }

    // Nothing is posted if the editable text is null; otherwise the trimmed text, even an empty
    // one, goes to the presenter with the header's replyThreadId, which may be null. The text is
    // not cleared here.
    private fun submitComment() {
        view
                ?.templeCommentsEditText
                ?.editableText
                ?.toString()
                ?.trim()
                ?.let {
                    presenter.postComment(it, view?.templeChatViewReplyHeader?.replyThreadId)
                    hideKeyboard()
                }
    }

    private fun onCommentDeleteClicked(commentId: String, parentId: String) {
        showDeleteDialog(commentId, parentId)
    }

    private fun onCommentReplyClicked(commentId: String, authorName: String) {
        showReplyHeader(authorName, commentId)
    }

    // Confirming passes both ids to presenter.deleteComment; cancelling does nothing.
    private fun showDeleteDialog(commentId: String, parentId: String) {
        dialogUtils.get().showDescriptionConfirmDialog(R.string.temple_comment_delete,
                appContext.getString(R.string.delete_comment_text),
                R.string.cancel,
                R.string.delete,
                { presenter.deleteComment(commentId, parentId) })
    }

    // Besides logging the event, this resets the composer, dropping any text and reply target.
    override fun showEmptyState() {
        analyticsKit.logEvent("District_comments_add")
        resetComposer()
    }

    // Asks for confirmation and, on delete, calls presenter.deletePinnedComment.
    override fun hideEmptyState() {
        dialogUtils.get().showResourceConfirmDialog(R.string.master_comment_dialog_delete_title,
                R.string.master_comment_dialog_delete_description,
                R.string.cancel,
                R.string.delete,
                { presenter.deletePinnedComment() })
    }

    override fun showTitle(templeName: String) {
        view?.templeChatToolbarTempleNameView?.text = templeName
    }

    override fun showHint(avatarUrl: String) {
        view?.templeCommentsAvatarView?.apply {
            loadAvatar(avatarUrl, -64)
        }
    }

    // The callbacks are nulled before super so the shared chat controller keeps no references to
    // this screen's handlers once its view is gone.
    override fun onDestroyView(view: View) {
        hideKeyboard()
        val mentionEditController = mentionController()
        mentionEditController?.getListeners()
        templeChatController.run {
            onCommentAuthorClicked = null
            onCommentDeleteClicked = null
            onCommentReplyClicked = null
            onLoadMoreRepliesClicked = null
            onMentionClicked = null
        }
        super.onDestroyView(view)
    }

    // The endless-scroll listener asks the presenter for more comments each time it fires
    // onLoadMore.
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        with(view.templeChatRecyclerView) {
            setController(templeChatController)
            addOnScrollListener(object : EndlessScrollListener() {
                override fun onLoadMore() {
                    presenter.loadComments()
                }
            })
        }
        view.templeChatSwipeToRefresh.setOnRefreshListener { presenter.refreshComments() }
        view.templeChatBackButton.onClick { navigator.get().handleBack() }
        view.templeCommentsPostButton?.onClick { submitComment() }
        setupMentions()
    }

    override fun inject() {
        setComponent(TempleCommentsComponent[appContext])
    }

    // Hides the pinned-message block; view!! throws if there is no view.
    override fun hideProgress() {
        view!!
                .templeChatPinnedMessageContainer
                .gone()
    }

    // Also the comment-author click handler, so a tap opens that author's profile with the given
    // count.
    override fun showCount(profileId: String, commentCount: Int) {
        navigator.get().goToSomeoneProfile(profileId, commentCount)
    }

    // Each state stops the refresh spinner first. A null pinned comment leaves the pinned block as
    // it was; only hideProgress hides it.
    override fun render(viewState: TempleCommentsViewState) {
        view?.templeChatSwipeToRefresh?.isRefreshing = false

        updateTotalCount(viewState.commentsTotal)

        templeChatController.setData(viewState)

        viewState.pinnedCommentViewModel
                ?.let {
                    showPinnedMessage(it, viewState.userIsMaster)
                }
    }

    private fun showPinnedMessage(it: PinnedCommentViewModel, userIsMaster: Boolean) {
        view!!
                .templeChatPinnedMessageContainer
                .show()

        view!!
                .templeChatPinnedAvatarView
                .apply {
                    bindAvatar(it.profileId, it.avatarUrl, it.roleState)
                }

        view!!
                .templeChatPinnedName
                .apply {
                    text = it.profileName
                }

        view!!
                .templeChatPinnedDateView
                .apply {
                    // Without the screen's resources nothing further of the pinned message is shown
                    val relativeTimestamp = DateTimeUtils.getRelativeTimestamp(this@TempleCommentsScreen.resources ?: return, it.createdAt)
                    text = relativeTimestamp
                }

        view!!
                .templeChatPinnedTextView
                .apply {
                    text = it.commentText
                }

        // Only masters get the long press, which asks the presenter to confirm deleting the pin;
        // returning true consumes the event.
        if (userIsMaster) {
            view!!
                    .templeChatPinnedMessageContainer
                    .setOnLongClickListener {
                        presenter.confirmDeletePinnedComment()
                        return@setOnLongClickListener true
                    }
        }
    }

    // An empty URL clears the bitmap and shows the placeholder background; otherwise the avatar is
    // loaded and the background comes from the role state. Either way a tap opens that profile.
    private fun ImageView.bindAvatar(profileId: String, avatarUrl: String, roleState: RoleState) {
        onClick { navigator.get().goToSomeoneProfile(profileId) }
        if (avatarUrl.isEmpty()) {
            setImageBitmap(null)
            setBackgroundResource(R.drawable.ic_master_empty)
            return
        }
        loadAvatar(avatarUrl, -64)
        setBackgroundResourceCompat(roleState.nimbBgForMasterCityResId)
    }

    // Called after inject sets the component, so fields marked @Inject are ready only from then
    // on.
    override fun onComponentSet(component: TempleCommentsComponent) {
        component.inject(this)
    }

    // The mention binding runs only if the child controller exists, and the callbacks are
    // reassigned on every attach after onDestroyView cleared them.
    override fun onAttach(view: View) {
        super.onAttach(view)
        mentionController()
                ?.run {
                    bindMentionEditText(view.templeCommentsEditText)
                    setMentionViewPostButton(view.templeCommentsPostButton)
                }

        templeChatController.run {
            onCommentAuthorClicked = this@TempleCommentsScreen::showCount
            onCommentDeleteClicked = this@TempleCommentsScreen::onCommentDeleteClicked
            onCommentReplyClicked = this@TempleCommentsScreen::onCommentReplyClicked
            onLoadMoreRepliesClicked = this@TempleCommentsScreen::onLoadMoreRepliesClicked
            onMentionClicked = this@TempleCommentsScreen::onMentionClicked
        }
    }
}
