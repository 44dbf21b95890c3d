/*
 * Wraps each call of the FeedApi service in the NetworkResponseHandler and returns it as an RxJava
 * Single or Completable for posts, feeds, shows, episodes, prices and temple or episode comments.
 * Calls that return data go through handleSingleErrors and calls that only succeed or fail go
 * through handleCompletableErrors. getPinnedComment and setLastSeenEpisode pass an extra true to
 * the handler. getPost and getPostForEpisode also unwrap a SinglePostResponseV3 into its
 * PostApiModel through the two mapper objects at the bottom. The class keeps no state of its own
 * beyond the service and the handler given to its constructor, so its methods can be called in any
 * order.
 */
package com.velvabex.feed.data.api

import com.velvabex.base.data.network.NetworkResponseHandler
import com.velvabex.comments.api.model.EpisodeCommentReplyApiModel
import com.velvabex.comments.api.model.TempleCommentApiModel
import com.velvabex.comments.data.request.CreateEpisodeCommentRequest
import com.velvabex.comments.data.request.TempleCommentApiRequest
import com.velvabex.comments.data.response.EpisodeCommentReplyListResponse
import com.velvabex.comments.data.response.PinnedCommentApiResponse
import com.velvabex.comments.data.response.TempleCommentsApiResponse
import com.velvabex.feed.network.request.EpisodeUploadRequest
import com.velvabex.feed.network.request.LastSeenEpisodeRequest
import com.velvabex.feed.data.response.PostsByUserResponseV3
import com.velvabex.feed.data.response.SinglePostResponseV3
import com.velvabex.feed.data.entity2.PostApiModel
import com.velvabex.feed.data.entity2.PostPricesApiModel
import com.velvabex.feed.data.model.EntitiesResponse
import com.velvabex.feed.data.model.EpisodeApiModel
import com.velvabex.feed.data.model.PostsResponse
import com.velvabex.feed.data.model.ShowInfoResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

class FeedRemoteSource(private val feedService: FeedApi, private val requestWrapper: NetworkResponseHandler) {

    /**
     * The service result is a SinglePostResponseV3, and PostMapper takes its post out. If the
     * response has no post, the !! in the mapper throws, and RxJava's map delivers that exception
     * as an error of the returned Single.
     */
    fun getPost(postId: String): Single<PostApiModel> = requestWrapper.handleSingleErrors(feedService.getPost(postId))
            .map(PostMapper)

    /**
     * Get posts for specific container id
     * @param containerId - container id
     * @param cursor - cursor of returning list
     * @param limit - limit of posts
     * @return Single with PostsResponse
     */
    fun getContainerPosts(containerId: String, cursor: String, limit: Int): Single<PostsResponse> =
            requestWrapper.handleSingleErrors(feedService.getPublicShowFeed(containerId, cursor, limit))

    /**
     * The EntitiesResponse carries the page of entities together with a cursor string, which
     * callers can pass back in as cursor for the following request.
     */
    fun getFeed(cursor: String, limit: Int): Single<EntitiesResponse> =
            requestWrapper.handleSingleErrors(feedService.getUserFeed(cursor, limit))

    /**
     * Unlike getEpisodeCommentReplies, the last argument is not taken from the caller; it is
     * always the fixed string "bw".
     */
    fun getTempleCommentReplies(templeId: String, parentId: String, cursor: String, limit: Int): Single<TempleCommentsApiResponse> {
        return requestWrapper.handleSingleErrors(feedService.getThreadComments(templeId, parentId, cursor, limit, "bw"))
    }

    /**
     * commentId may be null and is forwarded unchanged. As in getTempleCommentReplies, the fixed
     * "bw" is passed as the last argument.
     */
    fun getTempleComments(templeId: String, commentId: String?, cursor: String, limit: Int): Single<TempleCommentsApiResponse> {
        return requestWrapper.handleSingleErrors(feedService.getComments(templeId, commentId, cursor, limit, "bw"))
    }

    fun postTempleComment(templeId: String, request: TempleCommentApiRequest): Single<TempleCommentApiModel> {
        return requestWrapper.handleSingleErrors(feedService.createComment(templeId, request))
    }

    /**
     * Same request type as postTempleComment, but sent to the service's pinned-comment call
     * instead of the ordinary comment call.
     */
    fun createPinnedComment(templeId: String, request: TempleCommentApiRequest): Single<TempleCommentApiModel> {
        return requestWrapper.handleSingleErrors(feedService.createPinnedComment(templeId, request))
    }

    fun deleteTempleComment(templeId: String, commentId: String): Completable {
        return requestWrapper.handleCompletableErrors(feedService.deleteComment(templeId, commentId))
    }

    fun getUserShows(userId: String, cursor: String, showType: String, limit: Int): Single<PostsByUserResponseV3> {
        return requestWrapper.handleSingleErrors(feedService.getUserPosts(userId, cursor, showType))
    }

    /**
     * The order of the direction and limit arguments matches the service call here. The temple
     * comment calls put limit before their fixed last argument instead.
     */
    fun getEpisodeComments(episodeId: String, commentId: String?, cursor: String, direction: String, limit: Int): Single<EpisodeCommentReplyListResponse> {
        return requestWrapper.handleSingleErrors(feedService.getEpisodeComments(episodeId, commentId, cursor, direction, limit))
    }

    fun createEpisodeComment(episodeId: String, createCommentRequest: CreateEpisodeCommentRequest): Single<EpisodeCommentReplyApiModel> {
        return requestWrapper.handleSingleErrors(feedService.createEpisodeComment(episodeId, createCommentRequest))
    }

    fun deleteEpisodeComment(episodeId: String, commentId: String): Completable {
        return requestWrapper.handleCompletableErrors(feedService.deleteEpisodeComment(episodeId, commentId))
    }

    fun getEpisodeCommentReplies(episodeId: String, parentId: String, cursor: String, direction: String, limit: Int): Single<EpisodeCommentReplyListResponse> {
        return requestWrapper.handleSingleErrors(feedService.getEpisodeThreadComments(episodeId, parentId, cursor, direction, limit))
    }

    /**
     * Resolves to the EpisodeApiModel returned by the service for the new episode under postId.
     */
    fun createEpisode(postId: String, request: EpisodeUploadRequest): Single<EpisodeApiModel> {
        return requestWrapper.handleSingleErrors(feedService.createEpisode(postId, request))
    }

    fun getPinnedComment(templeId: String): Single<PinnedCommentApiResponse> {
        // Passes an extra true to the handler, as setLastSeenEpisode does; the other calls use the
        // one-argument form.
        return requestWrapper.handleSingleErrors<PinnedCommentApiResponse>(feedService.getPinnedComment(templeId), true)
    }

    fun deletePinnedComment(templeId: String, commentId: String): Completable {
        return requestWrapper.handleCompletableErrors(feedService.deletePinnedComment(templeId, commentId))
    }

    /**
     * Unwraps the response with ResponsePostMapper, so a response without a post ends the Single
     * with an error, just as in getPost.
     */
    fun getPostForEpisode(postId: String, episodeId: String, direction: String, limit: Int): Single<PostApiModel> {
        return requestWrapper.handleSingleErrors(feedService.getEpisodesInclusive(postId, episodeId, direction, limit))
                .map(ResponsePostMapper)

    }

    fun deletePost(postId: String): Completable {
        return requestWrapper.handleCompletableErrors(feedService.deletePost(postId))
    }

    // Sends the given episode as the last seen one of the show
    fun setLastSeenEpisode(showId: String, episodeId: String): Completable {
        // The episode id is wrapped in a LastSeenEpisodeRequest body. The true flag is the same
        // one getPinnedComment passes.
        return requestWrapper.handleCompletableErrors(feedService
                .setLastSeenEpisode(showId, LastSeenEpisodeRequest(episodeId)), true)
    }

    /**
     * Passes paging by cursor, direction and limit around episodeId. The ShowInfoResponse holds
     * the next cursor beside the show info.
     */
    fun getShowInfo(postId: String, episodeId: String, cursor: String, direction: String, limit: Int): Single<ShowInfoResponse> =
            requestWrapper.handleSingleErrors(feedService.getEpisodes(postId, episodeId, cursor, direction, limit))

    fun deleteEpisode(postId: String, episodeId: String): Completable {
        return requestWrapper.handleCompletableErrors(feedService.deleteEpisode(postId, episodeId))
    }

    fun getPostPrices(): Single<PostPricesApiModel> =
            requestWrapper.handleSingleErrors(feedService.getPostPrices())

    /**
     * Returns the response's post with !!, so a null post throws a NullPointerException, which
     * becomes an error in the Rx chain. Its behaviour matches PostMapper.
     */
    object ResponsePostMapper : Function<SinglePostResponseV3, PostApiModel> {
        @Throws(Exception::class)
        override fun apply(response: SinglePostResponseV3): PostApiModel {
            return response.post!!
        }
    }

    /**
     * Used by getPost. It unwraps the post the same way as ResponsePostMapper, and a null post
     * also throws.
     */
    object PostMapper : Function<SinglePostResponseV3, PostApiModel> {

        @Throws(Exception::class)
        override fun apply(response: SinglePostResponseV3): PostApiModel {
            val result = response.post;
            return result!!
        }
    }
}
