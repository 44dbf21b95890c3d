/*
 * Runs the offer comments screen: it pages comments in through the offers use case, posts and
 * deletes comments, and gates actions on the current user's profile or id. Each result is mapped
 * from Comment to OfferComment, wrapped in an unselected CommentItem and kept in the comments
 * list, which is sent to the view whole after every change. Requests are added to subscriptions
 * from BasePresenter, and the loading flag keeps page requests from overlapping.
 */
package com.velvabex.offer.comments.presentation.impl

import com.velvabex.base.view.plusAssign
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.comments.data.request.CommentRequest
import com.velvabex.goods.domain.model.Comment
import com.velvabex.goods.usecase.AddCommentUseCase
import com.velvabex.goods.usecase.DeleteCommentUseCase
import com.velvabex.goods.usecase.GetOffersUseCase
import com.velvabex.offer.comments.presentation.contract.OfferCommentsPresenter
import com.velvabex.offer.comments.presentation.contract.OfferCommentsView
import com.velvabex.offer.comments.presentation.model.CommentItem
import com.velvabex.offer.comments.presentation.model.OfferComment
import com.velvabex.offer.comments.presentation.presenter.OfferCommentViewModelMapper
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.usecase.GetSelfUserId

class OfferCommentsPresenterImpl(
        private val networkStateProvider: NetworkStateProvider,
        private val getSelfUseCase: GetOwnProfileUseCase,
        private val getSelfIdUseCase: GetSelfUserId,
        private val getOfferCommentsUseCase: GetOffersUseCase,
        private val addOfferCommentsUseCase: AddCommentUseCase,
        private val deleteOfferCommentUseCase: DeleteCommentUseCase,
        private val offerCommentViewModelMapper: OfferCommentViewModelMapper
) : BasePresenter<OfferCommentsView>(), OfferCommentsPresenter {

    /**
     * Posted comments are inserted at index 0 and loaded pages are appended, so new posts sit
     * above the paged history.
     */
    private var comments: MutableList<CommentItem> = mutableListOf()

    /**
     * True only while a page request is in flight; both success and error clear it, so a later
     * loadComments can proceed.
     */
    private var loading: Boolean = false

    override fun loadComments(offerId: String) {
        fetchComments(offerId)
    }

    override fun deleteComment(offerId: String, commentId: String) {
        // Only success is handled: once the server confirms, every item whose commentId matches is
        // removed and the list is shown again.
        subscriptions += deleteOfferCommentUseCase.executeLambdas(DeleteCommentUseCase.Params(offerId, commentId), {
            comments.removeAll { item: CommentItem -> item.comment.commentId == commentId }
            view?.showComments(comments, false)
        })
    }

    override fun addComment(offerId: String, text: String) {
        subscriptions += getSelfUseCase.executeLambdas({ profile: Profile ->

            when {
                // This branch comes first, so a regular profile returns with no message at all,
                // even when the text is empty.
                profile.isRegular() -> {
                    return@executeLambdas
                }

                // Only an empty string is caught here; text made only of spaces passes on to the
                // next checks.
                text.isEmpty() ->
                    view?.showEmptyTextError()

                profile.isLevelOne() ->
                    view?.showBlockedError()

                else -> {
                    submitComment(offerId, text)
                }
            }
        })
    }

    private fun submitComment(offerId: String, text: String) {
        view?.showProgress()
        sendCommentRequest(offerId, text)
    }

    private fun sendCommentRequest(offerId: String, text: String) {
        subscriptions += addOfferCommentsUseCase.executeLambdas(
                AddCommentUseCase.Params(offerId, CommentRequest(text = text)), { comment: Comment ->
            insertCommentInto(offerCommentViewModelMapper.map(comment))

        }, {
            clearLoading()
        })
    }

    private fun fetchComments(offerId: String) {
        if (!canLoadComments()) return
        loading = true
        // Each call asks for PAGE_SIZE comments, so with ten per page a third successful call
        // leaves up to thirty items below any new posts.
        subscriptions += getOfferCommentsUseCase.executeLambdas(GetOffersUseCase.OffersParams(offerId, PAGE_SIZE, false), { page ->
            appendComments(offerCommentViewModelMapper.map(page.models))
        }, {
            clearLoading()
        })
    }

    /**
     * For example, a second call made while the first page is still loading returns at once,
     * because loading is true.
     */
    private fun canLoadComments(): Boolean =
            !loading && hasMoreComments() && networkStateProvider.isConnected

    private fun hasMoreComments(): Boolean {
        return getOfferCommentsUseCase.hasMore()
    }

    private fun clearLoading() {
        loading = false
    }

    private fun insertCommentInto(comment: OfferComment) {
        // The comment returned by the server goes above everything already loaded, and the view
        // then scrolls to show it.
        comments.add(0, CommentItem(comment, false))
        view?.showComments(comments, false)
        view?.scrollToTop()
    }

    private fun appendComments(list: List<OfferComment>) {
        loading = false
        comments.addAll(list.map { item -> CommentItem(item, false) })
        view?.showComments(comments, false)
    }

    override fun onCommentLongClick(comment: OfferComment) {
        val commentUserId: String = comment.profile.profile.id

        subscriptions += getSelfIdUseCase.executeLambdas({ userId: String ->
            when {
                // Only the author's own comments trigger removal; a long click on another user's
                // comment does nothing.
                commentUserId == userId -> {
                    view?.removeComment(comment.commentId)
                }
            }
        })
    }

    override fun openUserProfile(userId: String, position: Int) {
        subscriptions += getSelfIdUseCase.executeLambdas({ id: String ->
            when {
                // Tapping one's own name does nothing; only other users' profiles are opened.
                userId != id -> {
                    view?.openUserProfile(userId, position)
                }
            }
        })
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
