/*
 * Displays an episode's comments in a sliding panel, with a mention-aware input for posting
 * top-level comments and replies. The presenter pushes each list through showComments into
 * CommentsController. That controller's adapter feeds the RecyclerView, and its callbacks, the
 * send button and the dialog confirmations go back to the presenter. onViewAttached wires the
 * slider, adapter listeners, scroll listener and send button, then attaches the mention child
 * controller before onViewBound binds the input to it and opens the slider after layout. A
 * one-shot adapter observer, registered after each data set, keeps the list at the top when items
 * arrive at its start, and onDestroyView undoes the RecyclerView wiring.
 */
package com.velvabex.comments.presentation.episodecomments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Insets
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.getChildController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setChildControllerToRoot
import com.velvabex.base.view.showKeyboardFor
import com.velvabex.base.view.toast
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.AppSliderView
import com.velvabex.comments.presentation.R
import com.velvabex.comments.presentation.di.EpisodeCommentComponent
import com.velvabex.comments.presentation.list.CommentListView
import com.velvabex.comments.presentation.list.PostCommentsView
import com.velvabex.comments.presentation.view.adapter.CommentsController
import com.velvabex.comments.presentation.view.adapter.LoadMoreCommentsListener
import com.velvabex.comments.presentation.view.adapter.LoadMoreRepliesListener
import com.velvabex.comments.presentation.view.adapter.ProfileClickListener
import com.velvabex.comments.presentation.view.adapter.ReplyClickListener
import com.velvabex.comments.presentation.view.model.PostCommentViewModel
import com.velvabex.feed.domain.ReplyCursor
import com.velvabex.mention.presentation.controller.MentionEditTextController
import com.velvabex.mention.presentation.controller.MentionStyle
import com.velvabex.mention.presentation.view.widget.CommentReplyHeader
import com.velvabex.mention.presentation.view.widget.MentionEditText
import com.velvabex.navigator.ScreenRouter
import dagger.Lazy
import javax.inject.Inject

/**
 * Acts as its own PostCommentsView and as every listener CommentsController takes, so adapter
 * events land directly in the override methods below.
 */
class EpisodeCommentsFragment(bundle: Bundle? = null) : BaseWindowInsetsController<PostCommentsView, CommentListView,
        EpisodeCommentComponent>(bundle), PostCommentsView, LoadMoreCommentsListener, LoadMoreRepliesListener,
        ReplyClickListener, ProfileClickListener {

    companion object {

        fun newInstance(
                episodeId: String,
                threadId: String,
                showType: Int
        ): EpisodeCommentsFragment {
            // The three bundle keys are the contract for whoever reads these arguments, so
            // renaming one here breaks that reader.
            return EpisodeCommentsFragment(
                    bundleOf("show_episode_id_key" to episodeId, "show_episode_thread_id_key" to threadId, "show_type_key" to showType)
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.view_episode_comments

    /**
     * Builds the component from appContext; setComponent then leads to onComponentSet, which fills
     * the lateinit fields, so nothing here may touch navigator, analyticsKit or dialogUtils before
     * this runs.
     */
    override fun inject() {
        setComponent(EpisodeCommentComponent.createComponent(appContext))
    }

    override fun onReplyClicked(authorName: String, threadId: String) {
        // The header keeps the thread id, which submitComment later reads as replyThreadId.
        view?.findViewById<CommentReplyHeader>(R.id.viewCreateCommentReplyHeader)?.showReply(authorName, threadId)
        // Focus is requested before the keyboard is shown, so the keyboard opens for the comment
        // input.
        view?.findViewById<MentionEditText>(R.id.viewCreateCommentInput)?.let { it.context.showKeyboardFor(it) }
        presenter.hideProgress()
    }

    /**
     * Forwards the thread id unchanged to presenter.showErrorMessage.
     */
    override fun onLoadMoreReplies(threadId: String) {
        presenter.showErrorMessage(threadId)
    }

    /**
     * Both logging methods send their argument under the same "showType" parameter name and differ
     * only by event name.
     */
    override fun logCommentsPostEvent(showType: String) {
        analyticsKit.logStringEvent("Full_screen_comments_post", "showType", showType)
    }

    override fun logCommentsReplyEvent(param: String) {
        analyticsKit.logStringEvent("Full_screen_comments_reply", "showType", param)
    }

    override fun showDeleteCommentError() {
        toast(R.string.delete_post_comment_fail, Toast.LENGTH_LONG)
    }

    override fun openProfile(profileId: String, replyCount: Int) {
        navigator.goToSomeoneProfile(profileId, replyCount)
    }

    override fun showCommentCount(position: Int) {
        // The count follows the resource text after a space, so text T with count 12 gives "T 12".
        // The !! throws if called while containerView is null.
        containerView?.findViewById<AppCompatTextView>(R.id.viewFeedCommentTitleTextView)!!
                .text = String.format("%s %d", appContext.getString(R.string.comments), position)
    }

    override fun showSelfAvatar(avatarUrl: String) {
        view?.findViewById<ImageView>(R.id.viewCreateCommentUserAvatar)?.loadAvatar(avatarUrl, -64)
    }

    override fun showNoConnectionError() {
        toast(R.string.no_connect)
    }

    override fun showDeleteCommentDialog(commentId: String) {
        // dialogUtils is Lazy, so the helper is created on the first dialog. Only the confirm
        // action is handled here, and it forwards the id through onDeleteCommentConfirmed.
        dialogUtils.get().showResourceConfirmDialog(
                R.string.delete_post_comment,
                R.string.delete_comment_text,
                R.string.cancel,
                R.string.delete,
                { onDeleteCommentConfirmed(commentId) }
        )
    }

    private fun onDeleteCommentConfirmed(commentId: String) {
        presenter.showReplyTo(commentId)
    }

    private fun onSliderOffsetChanged(alpha: Float) {
        // The input fades in step with the slider offset and reaches full opacity at 0.8. For
        // example, an offset of 0.4 gives an alpha of 0.5.
        containerView?.findViewById<View>(R.id.episodeCommentInputView)?.alpha = alpha / 0.8f
    }

    override fun showComments(comments: List<PostCommentViewModel>, hasMore: Boolean,
                              repliesCursor: Map<String, ReplyCursor?>) {
        // hasMoreMessage and cursorRepliesMap are set before setData so the models built from the
        // new list see them. The observer is registered afterwards to catch the resulting insert.
        commentsController.hasMoreMessage = hasMore
        commentsController.cursorRepliesMap = repliesCursor
        commentsController.setData(comments)
        addAdapterObserver()
    }

    private fun onCommentDeleteClicked(commentId: String) {
        presenter.showMessage(commentId)
    }

    private fun onSliderStateChanged(state: Int) {
        // State 1 is the value that startState, showSliderHalf and handleBack use. Whenever the
        // slider reports it, the screen is popped through navigator.
        if (state == 1) {
            navigator.handleBack()
        }
    }

    override fun onProfileClick(profileId: String, likeCount: Int, isPlaying: Boolean) {
        Bundle().putString("screen", "post_comments")
        // Only profileId and likeCount reach the presenter.
        presenter.updateLikeCount(profileId, likeCount)
    }

    override fun onComponentSet(component: EpisodeCommentComponent) {
        component.inject(this)
    }

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    /**
     * One instance lives as long as the fragment and survives view re-creation. Its listeners are
     * reassigned on every attach.
     */
    private var commentsController = CommentsController()

    override fun onDestroyView(view: View) {
        // Dropping the adapter stops the destroyed RecyclerView from holding the long-lived
        // controller's adapter, and removing the listener mirrors the add in onViewAttached.
        containerView?.findViewById<RecyclerView>(R.id.viewFeedCommentRecycler)?.apply {
            adapter = null
            removeOnScrollListener(loadMoreScrollListener)
        }
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        mentionController?.getListeners()
        super.onDetach(view)
    }

    /**
     * Looks the child up by class name on every access. It returns null until
     * attachMentionController has run, and the !! throws once the view is gone.
     */
    private val mentionController: MentionEditTextController?
        get() = getChildController<MentionEditTextController>(
                containerView?.findViewById<ChangeHandlerFrameLayout>(R.id.episodeCommentMentionContainer)!!,
                MentionEditTextController::class.java.name
        )

    /**
     * Order matters: attachMentionController must run before onViewBound, because onViewBound
     * finds the child through mentionController.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        containerView?.findViewById<AppSliderView>(R.id.commentSliderView)!!.apply {
            startState = 1
            anchorOffset = 0.2f
            clickToDismiss = true
            onSliderPositionChangeCallback = { onSliderOffsetChanged(it) }
            onSliderStateChangeCallback = { onSliderStateChanged(it) }
        }
        commentsController.apply {
            profileClickListener = this@EpisodeCommentsFragment
            loadMoreCommentsListener = this@EpisodeCommentsFragment
            loadMoreRepliesListener = this@EpisodeCommentsFragment
            replyClickListener = this@EpisodeCommentsFragment
            deleteCommentClicked = { onCommentDeleteClicked(it) }
            onMentionClicked = { this@EpisodeCommentsFragment.onMentionClicked(it) }
        }
        containerView?.findViewById<RecyclerView>(R.id.viewFeedCommentRecycler)!!.apply {
            adapter = commentsController.adapter
            // Removing the listener before adding it keeps repeated attaches from stacking
            // duplicate load-more listeners.
            removeOnScrollListener(loadMoreScrollListener)
            addOnScrollListener(loadMoreScrollListener)
        }
        containerView?.findViewById<ImageView>(R.id.viewFeedCommentCollapse)!!.onClick {
            showSliderHalf()
        }
        view.findViewById<ImageView>(R.id.viewCreateCommentSendBtn).onClick { submitComment() }
        attachMentionController()
        onViewBound(view)
    }

    private fun onMentionClicked(mention: String) {
        // Passes the clicked mention text to presenter.onCommentSent.
        presenter.onCommentSent(mention)
    }

    private fun attachMentionController() {
        val mentionContainer = containerView?.findViewById<ChangeHandlerFrameLayout>(R.id.episodeCommentMentionContainer)!!

        // The lambda parameter shadows the mentionController property. It is the new instance,
        // installed as the root of the container's router.
        MentionEditTextController.create(MentionStyle.POST_COMMENTS)
                .also { mentionController ->
                    setChildControllerToRoot(mentionContainer, mentionController)
                }
    }

    private fun resetCommentInput() {
        // Clearing the text and focus and hiding the reply header lets the next send start from an
        // empty input.
        view?.findViewById<MentionEditText>(R.id.viewCreateCommentInput)?.apply {
            setText(null)
            clearFocus()
        }
        view?.findViewById<CommentReplyHeader>(R.id.viewCreateCommentReplyHeader)?.hideReply()

        hideKeyboard()
    }

    private fun submitComment() {
        // Returns silently if the input or its text is missing. An empty trimmed message is still
        // passed on.
        val filterMessage = view?.findViewById<MentionEditText>(R.id.viewCreateCommentInput)?.editableText?.toString()?.trim()
                ?: return
        val replyThreadId = view?.findViewById<CommentReplyHeader>(R.id.viewCreateCommentReplyHeader)?.replyThreadId
        // replyThreadId may be null and goes to the presenter as is. The input itself is cleared
        // only when the presenter calls clearCommentInput.
        presenter.showReplyDialog(filterMessage, replyThreadId)
        hideKeyboard()
    }

    private fun onViewBound(view: View) {
        // If the child controller is not found, binding is skipped without error.
        mentionController?.run {
            bindMentionEditText(view.findViewById(R.id.viewCreateCommentInput))
            setMentionViewPostButton(view.findViewById(R.id.viewCreateCommentSendBtn))
        }
        // Posting waits until after layout, so the slider has its size before it moves to the full
        // state.
        view.post {
            showSliderFull()
        }
    }

    /**
     * Holds the single registered observer so removeAdapterObserver can unregister it. At most one
     * is registered at a time.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    private fun addAdapterObserver() {
        // Repeated showComments calls would otherwise register several observers.
        removeAdapterObserver()
        adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                val scrollLayoutManager = containerView?.findViewById<RecyclerView>(R.id.viewFeedCommentRecycler)?.layoutManager
                val scrollManager = scrollLayoutManager as? LinearLayoutManager ?: return
                val firstVisiblePosition = scrollManager.findFirstVisibleItemPosition()
                // Keep the list pinned to the top when items are inserted at its start
                if (positionStart == 0 && (scrollPending || firstVisiblePosition == 0)) {
                    scrollPending = false
                    // Posting lets the adapter finish applying the insert before scrolling. An
                    // insert at 0 while item 0 is visible scrolls to the top, and an insert at 20
                    // does not.
                    containerView?.findViewById<RecyclerView>(R.id.viewFeedCommentRecycler)?.post {
                        scrollManager.scrollToPosition(0)
                    }
                }
                // The observer removes itself on the first insert, whether or not it scrolled.
                // Change and remove events leave it registered.
                removeAdapterObserver()
            }
        }
        adapterDataObserver?.let {
            commentsController.adapter.registerAdapterDataObserver(it)
        }
    }

    /**
     * When true, forces the scroll to the top on the next insert at position 0 even if the list is
     * not at the top, and is cleared once used.
     */
    private var scrollPending = false

    private fun showSliderHalf() {
        containerView?.findViewById<AppSliderView>(R.id.commentSliderView)
                ?.setState(1)
    }

    private fun showSliderFull() {
        containerView?.findViewById<AppSliderView>(R.id.commentSliderView)
                ?.setState(2)
    }

    private fun removeAdapterObserver() {
        adapterDataObserver?.let {
            commentsController.adapter.unregisterAdapterDataObserver(it)
            adapterDataObserver = null
        }
    }

    override fun clearCommentInput() {
        resetCommentInput()
    }

    /**
     * Returns the result of setState(1), or false when the slider or container is missing.
     */
    override fun handleBack(): Boolean =
        containerView?.findViewById<AppSliderView>(R.id.commentSliderView)?.setState(1)
                ?: false

    /**
     * Each load-more trigger ends in presenter.setRefreshing(false) through notifyActivityInsets.
     */
    private val loadMoreScrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            notifyActivityInsets()
        }
    }

    fun notifyActivityInsets() {
        presenter.setRefreshing(false)
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // windowBounds.first becomes the slide view's top padding and windowBounds.second the root
        // view's bottom padding, with the other sides kept. For example, bounds of 48 and 96 pad
        // the top by 48 and the bottom by 96.
        containerView?.findViewById<RelativeLayout>(R.id.slideBehaviourView)?.apply {
            setPadding(paddingLeft, windowBounds.first, paddingRight, paddingBottom)
        }
        view?.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, windowBounds.second)
        }
    }
}
