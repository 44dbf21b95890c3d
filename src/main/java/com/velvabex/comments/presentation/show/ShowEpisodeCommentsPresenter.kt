package com.velvabex.comments.presentation.show

import android.os.Bundle
import com.velvabex.base.data.network.NoInternetException
import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.domain.model.Result
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.comments.presentation.list.CommentListView
import com.velvabex.comments.presentation.list.PostCommentsView
import com.velvabex.comments.presentation.mapper.PostCommentMapper
import com.velvabex.comments.presentation.view.model.PostCommentViewModel
import com.velvabex.feed.domain.ReplyCursor
import com.velvabex.feed.domain.factory.CreateEpisodeComment
import com.velvabex.feed.domain.factory.DeleteEpisodeComment
import com.velvabex.feed.domain.factory.EpisodeShowsQuery
import com.velvabex.feed.domain.factory.GetEpisodeCommentsPage
import com.velvabex.feed.domain.factory.LoadEpisodeComments
import com.velvabex.feed.domain.factory.PostFeedQuery
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.domain.model.Profile
import com.velvabex.search.model.SearchProfile
import com.velvabex.search.presenter.SearchQueryUseCase
import dagger.Lazy
import java.util.UUID

class ShowEpisodeCommentsPresenter(
    private val getShowEpisodeCommentsUseCase: LoadEpisodeComments,
    private val getShowEpisodeCommentsThreadUseCase: GetEpisodeCommentsPage,
    private val postCommentViewModelMapper: PostCommentMapper,
    private val deleteEpisodeCommentUseCase: Lazy<DeleteEpisodeComment>,
    private val createShowEpisodeCommentUseCase: CreateEpisodeComment,
    private val getSelfUseCase: GetOwnProfileUseCase,
    private val subscribePostCommentsById: PostFeedQuery,
    private val getEpisodeByIdUpdatesUseCase: EpisodeShowsQuery,
    private val searchRegularProfilesUseCase: SearchQueryUseCase
) : BasePresenter<PostCommentsView>(), CommentListView {

    private var showType = TYPE_HASHTAG_SHOW

    private var loadingInProgress = false
    private var loadingReplies = false
    private var showEpisodeId: String? = null
    private var filterProfileId: String? = null
    private var selfProfile: Profile? = null
    private var creatingComment = false
    private var replyCursors = mutableMapOf<String, ReplyCursor>()
    private var comments: List<PostCommentViewModel> = emptyList()

    /**
     * Any other value maps to "single_show", including 0, which getInt returns when the key is
     * absent.
     */
    private fun getShowType(): String {
        return when (showType) {
            TYPE_TEMPLE_SHOW -> "temple_show"
            TYPE_PROFILE_SHOW -> "profile_show"
            TYPE_HASHTAG_SHOW -> "content_show"
            else -> "single_show"
        }
    }

    private fun loadSelfProfile() {
        subscriptions += getSelfUseCase.execute(
            onSuccess = {
                selfProfile = it
                view?.showSelfAvatar(it.avatarUrl)
            }
        )
    }

    private fun renderComments() {
        view?.showComments(comments, getShowEpisodeCommentsUseCase.hasMore(), replyCursors)
    }

    private fun loadComments() {
        val showParams = PostFeedQuery.PostFeedParams(showEpisodeId ?: "")
        subscriptions += subscribePostCommentsById.executeWithCallbacks(
            showParams,
            onNext = { postComments ->
                // An unchanged list arrives as Result.Empty and leaves the comments as they are.
                if (postComments !is Result.Success) return@executeWithCallbacks
                comments = postCommentViewModelMapper.map(postComments.value)
                addMissingReplyCursors(comments)
                loadingInProgress = false
                renderComments()
            }
        )
    }

    private fun loadEpisode() {
        val tmpShowEpisodeId = showEpisodeId ?: return
        subscriptions += getEpisodeByIdUpdatesUseCase.executeLambdas(EpisodeShowsQuery.EpisodeParams(tmpShowEpisodeId), onSuccess = { episodeResult ->
            if (episodeResult is Result.Success) {
                val episodes = episodeResult.value
                if (episodes.isNotEmpty()) {
                    // Only the first episode is used; an empty result changes nothing.
                    val episode = episodes.first()
                    filterProfileId = episode.profileId
                    view?.showCommentCount(episode.commentCount)
                }
            }
        })
    }

    override fun createSubscriptions() {
        super.createSubscriptions()
        // Drops the previous list so lookups in showMessage see nothing stale before the first
        // emission.
        comments = emptyList()
        loadSelfProfile()
        loadComments()
        loadEpisode()
        // The initial load is a soft refresh, so it runs even if hasMore() is already false.
        setRefreshing(true)
    }

    override fun showMessage(commentId: String) {
        // Does nothing until the own profile has been loaded.
        val fromId = selfProfile?.userId ?: return
        val fromMediaAccount = selfProfile?.mediaAccount
        var toId: String? = null
        val comment = comments.find { it.commentId == commentId }
        if (comment != null) {
            toId = comment.profile.id
        } else {
            // break leaves only the inner loop; the outer loop keeps scanning, so a later match
            // would replace toId.
            for (c in comments) {
                for (r in c.replies) {
                    if (r.commentId == commentId) {
                        toId = r.profile.id
                        break
                    }
                }
            }
        }
        // If the comment is not found, toId stays null and the last check fails, because fromId is
        // never null here.
        if (filterProfileId == fromId || filterProfileId == fromMediaAccount || fromId == toId) {
            view?.showDeleteCommentDialog(commentId)
        }
    }

    override fun hideProgress() {
        view?.logCommentsPostEvent(getShowType())
    }

    override fun showReplyTo(commentId: String) {
        // The delete use case is created on first use through Lazy.get().
        subscriptions += deleteEpisodeCommentUseCase.get().execute(
            DeleteEpisodeComment.Params(showEpisodeId ?: "", commentId),
            onError = {
                view?.showDeleteCommentError()
            }
        )
    }

    override fun showReplyDialog(commentText: String, mentionedUserName: String?) {
        val tmpShowEpisodeId = showEpisodeId ?: return
        val fromId = selfProfile?.userId ?: return
        // Blocks a second send while one is in flight; the flag is reset on both success and
        // error.
        if (creatingComment) {
            return
        }
        creatingComment = true
        // A fresh id is generated on every call, so each send gets its own comment id.
        val commentId = UUID.randomUUID().toString()
        subscriptions += createShowEpisodeCommentUseCase.executeWithCallbacks(
            CreateEpisodeComment.Params(tmpShowEpisodeId, commentId, mentionedUserName
                ?: "", fromId, commentText),
            onNext = {
                creatingComment = false
                view?.let {
                    it.clearCommentInput()
                    it.logCommentsReplyEvent(getShowType())
                }
            },
            onError = {
                creatingComment = false
            }
        )
    }

    override fun onCommentSent(mention: String) {
        subscriptions += searchRegularProfilesUseCase.executeWithCallbacks(
            onNext = ::profileFound,
            params = SearchQueryUseCase.Params(mention)
        )
    }

    private fun profileFound(list: List<SearchProfile>) {
        list.firstOrNull()?.let { searchProfile ->
            if (searchProfile.id != selfProfile?.userId) {
                view?.openProfile(searchProfile.id, searchProfile.profileType)
            }
        }
    }

    override fun updateLikeCount(profileId: String, count: Int) {
        // Skipped for the own user id and the own media account.
        if (selfProfile?.userId != profileId && selfProfile?.mediaAccount != profileId) {
            view?.openProfile(profileId, count)
        }
    }

    private fun failedToLoadComments(throwable: Throwable) {
        loadingInProgress = false
        // Only a missing connection clears the list; other errors just reset the loading flag.
        if (throwable is NoInternetException) {
            view?.showNoConnectionError()
        }
    }

    /**
     * Only ids without a cursor get one, so cursors advanced by thread paging survive each new
     * emission of the list. Comments with a null id are skipped.
     */
    private fun addMissingReplyCursors(comments: List<PostCommentViewModel>) {
        comments.asSequence()
            .mapNotNull { it.commentId }
            .filterNot { replyCursors.containsKey(it) }
            .forEach { id ->
                val comment = comments.firstOrNull { it.commentId == id }
                val size = comment?.replies?.size ?: 0
                // three or more preloaded replies mark the thread as having more to load
                replyCursors[id] = ReplyCursor(withReplies = size >= 3)
            }
    }

    override fun showErrorMessage(threadId: String) {
        // A thread with no cursor yet counts as having replies, so its first page can still be
        // requested. Only one reply request runs at a time across all threads.
        val withReplies = replyCursors[threadId]?.withReplies ?: true
        if (!withReplies || loadingReplies) {
            return
        }

        loadingReplies = true
        // A null next cursor keeps the thread marked as having more; an empty one marks it done.
        subscriptions += getShowEpisodeCommentsThreadUseCase.executeWithCallbacks(
            onNext = { thread ->
                replyCursors[threadId] =
                    ReplyCursor(thread.cursor, thread.cursor.next?.isNotEmpty() ?: true)
                loadingReplies = false
            },
            onError = {
                loadingReplies = false
                failedToLoadComments(it)
            },
            params = GetEpisodeCommentsPage.Params(
                showEpisodeId ?: "",
                threadId,
                cursor = replyCursors[threadId]?.cursor ?: Cursor(),
                page = 10
            )
        )
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        showEpisodeId = bundle.getString("show_episode_id_key")
        showType = bundle.getInt("show_type_key")
        bundle.getString("show_episode_thread_id_key")
    }

    override fun setRefreshing(isSoftRefresh: Boolean) {
        // && binds tighter than ||, so this returns while a load is running, or when no more pages
        // exist and this is not a soft refresh. A soft refresh always loads once no load is in
        // flight.
        if (loadingInProgress || !getShowEpisodeCommentsUseCase.hasMore() && !isSoftRefresh) {
            return
        }
        // Also cleared when the comment subscription emits, not only on this call's own callbacks.
        loadingInProgress = true
        subscriptions += getShowEpisodeCommentsUseCase.execute(
            onSuccess = {
                loadingInProgress = false
            },
            onError = ::failedToLoadComments,
            params = LoadEpisodeComments.Params(showEpisodeId ?: "", limit = PAGE_LIMIT, reset = isSoftRefresh)
        )
    }

    companion object {
        private const val TYPE_TEMPLE_SHOW = 1
        private const val TYPE_PROFILE_SHOW = 3
        private const val TYPE_HASHTAG_SHOW = 4
        private const val PAGE_LIMIT = 10
    }
}
