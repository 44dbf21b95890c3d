/*
 * Runs a temple comments screen. It reads a temple id and an optional thread id from a bundle,
 * then on attach subscribes to the user's own profile, the container title, a live comment stream
 * and the pinned comment. It loads the first page when no comments are held. Page loads return
 * only a total; the comment list itself arrives through the update stream. Every result is folded
 * into one TempleCommentsViewState copy and pushed to the view by publishState. Boolean flags
 * reject overlapping requests of each kind, and setBundle must run before attachView, since every
 * load needs templeId.
 */
package com.velvabex.temple_chat_presentation.comments

import android.os.Bundle
import com.velvabex.base.domain.model.Result as DataStatus
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.usecase.GetContainerUseCase
import com.velvabex.feed.domain.factory.CheckCommentStatus
import com.velvabex.feed.domain.factory.CommentDeletion
import com.velvabex.feed.domain.factory.DeleteTempleComment
import com.velvabex.feed.domain.factory.GetTempleFeedItems
import com.velvabex.feed.domain.factory.GetTempleReplyCount
import com.velvabex.feed.domain.factory.PostTempleReply
import com.velvabex.feed.domain.factory.TempleFeedQuery
import com.velvabex.feed.domain.model.TempleComment
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.search.model.SearchProfile
import com.velvabex.search.presenter.SearchQueryUseCase
import com.velvabex.temple_chat_presentation.contract.ChatActionsView
import com.velvabex.temple_chat_presentation.contract.CommentsView
import com.velvabex.temple_chat_presentation.mapper.CommentMapper
import com.velvabex.temple_chat_presentation.viewstate.ReplyState
import com.velvabex.temple_chat_presentation.viewstate.TempleCommentsViewState

class TempleCommentsPresenter(
    private val getTempleCommentsUseCase: GetTempleReplyCount,
    private val getTempleCommentThreadUseCase: CheckCommentStatus,
    private val getTempleCommentsUpdatesUseCase: GetTempleFeedItems,
    private val createTempleCommentsUseCase: PostTempleReply,
    private val deleteTempleCommentsUseCase: CommentDeletion,
    private val getContainerByIdUseCase: GetContainerUseCase,
    private val containerProvider: ContainerCache,
    private val getSelfUseCase: GetOwnProfileUseCase,
    private val getPinnedCommentUseCase: TempleFeedQuery,
    private val pinnedCommentViewModelMapper: CommentMapper,
    private val deletePinnedCommentUseCase: DeleteTempleComment,
    private val searchRegularProfilesUseCase: SearchQueryUseCase
) : BasePresenter<ChatActionsView>(),
    CommentsView {

    /**
     * Without these keys, templeId stays null and every temple-scoped load, post and subscription
     * below silently does nothing.
     */
    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        templeId = bundle.getString("TempleComments_templeId")
        threadId = bundle.getString("TempleComments_threadId")
    }

    override fun attachView(view: ChatActionsView) {
        super.attachView(view)
        subscribeSelf()
        loadContainer()
        subscribeCommentUpdates()
        // On a re-attach that still holds comments, the list is kept and no reset load is made, so
        // the screen does not flash progress.
        if (viewState.comments.isEmpty()) {
            showLoadingPage()
            loadComments(true)
        }
        // This reads userId, which subscribeSelf sets asynchronously. If the pinned comment
        // arrives first, userIsMaster is computed again when the profile arrives.
        subscribePinnedComment()
    }

    override fun detachView() {
        // Clearing these lets the next attach start loads again even if a request begun before
        // detach never called back.
        isPageLoading = false
        isThreadLoading = false
        super.detachView()
    }

    override fun loadComments(reset: Boolean) {
        templeId?.let { templeId ->
            if (!isPageLoading && (getTempleCommentsUseCase.hasMoreTempleComments(templeId) || reset)) {
                isPageLoading = true
                // Reset loads show no progress here; attachView shows it itself before its reset
                // call.
                if (!reset) {
                    showLoadingPage()
                }
                subscriptions += getTempleCommentsUseCase.executeWithCallbacks(
                    GetTempleReplyCount.Params(
                        templeId = templeId,
                        parentId = threadId,
                        reset = reset,
                        limit = LIMIT
                    ),
                    {
                        // The success value becomes commentsTotal. A data-class copy is shallow,
                        // so clearing threadViewState on reset empties the same map the previous
                        // state held.
                        viewState = viewState.copy(commentsTotal = it, showProgress = false).also { state ->
                            if (reset) {
                                state.threadViewState.clear()
                            }
                        }
                        isPageLoading = false
                        publishState()
                    },
                    {
                        viewState = viewState.copy(showProgress = false)
                        isPageLoading = false
                        publishState()
                    }
                )
            }
        }
    }

    override fun loadReplies(parentId: String) {
        templeId?.let { templeId ->
            if (!isThreadLoading) {
                // Only one reply load runs at a time across all parents, so a request for a second
                // parent is dropped while the first is pending.
                isThreadLoading = true
                updateThreadState(parentId, true, null)
                // Success passes the hasMoreReplies flag. Failure passes null, which keeps
                // whatever flag that parent had before.
                subscriptions += getTempleCommentThreadUseCase.executeWithCallbacks(
                    CheckCommentStatus.Params(
                        templeId,
                        parentId,
                        LIMIT
                    ),
                    { updateThreadState(parentId, false, it) },
                    { updateThreadState(parentId, false, null) }
                )
            }
        }
    }

    override fun openMentionedProfile(mention: String) {
        // Only the first search hit is used, in profileFound.
        subscriptions += searchRegularProfilesUseCase.executeWithCallbacks(SearchQueryUseCase.Params(mention), ::profileFound)
    }

    override fun deletePinnedComment() {
        // This needs both a pinned comment id and templeId. On success the pinned comment is
        // cleared locally, and there is no failure callback.
        viewState.pinnedCommentViewModel?.commentId?.let { commentId ->
            templeId?.let { templeId ->
                subscriptions += deletePinnedCommentUseCase.execute(
                    DeleteTempleComment.Params(templeId, commentId),
                    { resetInput() }
                )
            }
        }
    }

    override fun refreshComments() {
        // Dropping threadId makes later page loads request top-level comments (parentId null)
        // instead of one thread.
        threadId = null
        subscribeCommentUpdates()
        loadComments(true)
    }

    override fun postComment(comment: String, parentId: String?) {
        templeId?.let { templeId ->
            (containerProvider.currentContainerSubject.value as ContainerItem?)?.id?.let { containerId ->
                if (!isCreating) {
                    isCreating = true
                    subscriptions += createTempleCommentsUseCase.execute(
                        PostTempleReply.Params(templeId, containerId, parentId, comment),
                        {
                            // The local total grows by one without a reload; the comment itself is
                            // expected through the update stream.
                            isCreating = false
                            incrementCommentCount()
                            view?.showEmptyState()
                        },
                        { isCreating = false }
                    )
                }
            }
        }
    }

    /**
     * The templeId parameter shadows the field, so deletion targets whichever temple the caller
     * passes.
     */
    override fun deleteComment(commentId: String, templeId: String) {
        if (!isDeleting) {
            isDeleting = true
            subscriptions += deleteTempleCommentsUseCase.execute(
                CommentDeletion.CommentDeletionParams(templeId, commentId),
                {
                    isDeleting = false
                    decrementCommentCount()
                },
                { isDeleting = false }
            )
        }
    }

    override fun confirmDeletePinnedComment() {
        // This only hides the empty state; the actual removal is done by deletePinnedComment.
        view?.hideEmptyState()
    }

    // <editor-fold desc="Common">

    private fun loadContainer() {
        // The cached container is used only when its id equals templeId. For example, a cache
        // holding container "a" while templeId is "b" triggers a fetch of "b" for the title.
        templeId?.let { templeId ->
            (containerProvider.containerSubject.value as ContainerItem?)
                ?.takeIf { it.id == templeId }
                ?.also { view?.showTitle(it.name) }
                ?: run {
                    subscriptions += getContainerByIdUseCase.executeWithCallbacks(
                        GetContainerUseCase.ContainerIdParams.create(templeId),
                        { view?.showTitle(it.name) }
                    )
                }
        }
    }

    private fun subscribeCommentUpdates() {
        templeId?.let { templeId ->
            getTempleCommentsUpdatesUseCase.dispose()
            subscriptions += getTempleCommentsUpdatesUseCase.executeLambdas(
                GetTempleFeedItems.Params(templeId),
                ::onCommentUpdated
            )
        }
    }

    private fun subscribeSelf() {
        subscriptions += getSelfUseCase.execute({ self ->
            view?.showHint(self.avatarUrl)
            // userIsMaster is recomputed here because the pinned comment may have arrived before
            // the profile. With no pinned comment, it is false.
            viewState = viewState.copy(
                userId = self.userId,
                userIsMaster = viewState.pinnedCommentViewModel?.let { it.profileId == self.userId } ?: false
            )
            publishState()
        })
    }

    private fun subscribePinnedComment() {
        subscriptions += getPinnedCommentUseCase.executeWithCallbacks(
            TempleFeedQuery.TempleFeedParams(templeId ?: return),
            { comment ->
                val commentViewModel = pinnedCommentViewModelMapper.map(comment)
                viewState = viewState.copy(
                    pinnedCommentViewModel = commentViewModel,
                    userIsMaster = viewState.userId == commentViewModel.profileId
                )
                publishState()
            },
            { view?.hideProgress() }
        )
    }
    // </editor-fold>

    // <editor-fold desc="ViewState management">

    private fun profileFound(list: List<SearchProfile>) {
        val profile = list.firstOrNull()
        // The view is not asked to open a profile when the search is empty or the first hit is the
        // user's own profile.
        if (profile != null && profile.id != viewState.userId) {
            view?.showCount(profile.id, profile.profileType)
        }
    }

    private fun resetInput() {
        view?.hideProgress()
        viewState = viewState.copy(pinnedCommentViewModel = null)
        publishState()
    }

    private fun onCommentUpdated(result: DataStatus<List<TempleComment>>) {
        if (result is DataStatus.Success) {
            // Only Success results replace the list and clear progress; any other result is
            // ignored.
            viewState = viewState.copy(comments = result.value, showProgress = false)
            publishState()
        }
    }

    private fun publishState() {
        view?.render(viewState)
    }

    private fun incrementCommentCount() {
        // This does not publish, so the new total reaches the view with the next publishState
        // call.
        viewState = viewState.copy(commentsTotal = viewState.commentsTotal + 1)
    }

    private fun decrementCommentCount() {
        // This does not publish either, and the subtraction is applied as is.
        viewState = viewState.copy(commentsTotal = viewState.commentsTotal - 1)
    }

    private fun showLoadingPage() {
        viewState = viewState.copy(showProgress = true)
        publishState()
    }

    private fun updateThreadState(parentId: String, loading: Boolean, hasMoreReplies: Boolean?) {
        // This clears the flag once the thread is no longer loading.
        if (!loading) {
            isThreadLoading = false
        }
        viewState.apply {
            // The parent's ReplyState is reused, or created on first use, then mutated in place
            // and stored back. For example, loadReplies("c1") marks it loading, and a success with
            // true leaves loading false and hasMoreReplies true.
            val replyState = threadViewState[parentId] ?: ReplyState()
            threadViewState.apply {
                replyState.apply {
                    this.loading = loading
                    hasMoreReplies?.let { this.hasMoreReplies = it }
                }.let {
                    put(parentId, it)
                }
            }
        }
        publishState()
    }

    // </editor-fold>

    // <editor-fold desc="Vars">

    private var threadId: String? = null
    private var templeId: String? = null
    private var isPageLoading: Boolean = false
    /**
     * These four flags each guard one request kind: page loads, reply loads, posting and deleting.
     */
    private var isThreadLoading = false
    private var viewState: TempleCommentsViewState = TempleCommentsViewState()
    private var isCreating = false
    private var isDeleting = false

    // </editor-fold>

    companion object {
        /**
         * The same page size is used for top-level comment pages and for reply loads.
         */
        private const val LIMIT = 20
    }
}
