/*
 * Declares the Retrofit HTTP calls for feeds, posts, episodes and their comments. Calls that yield
 * a parsed body return an RxJava Single, and calls that only report success or failure return a
 * Completable. Each request runs when the returned stream is subscribed. Paged reads take a cursor
 * and a limit, and comment and episode reads also take a dir value. Any query argument passed as
 * null is left out of the URL.
 */
package com.velvabex.feed.data.api

import com.velvabex.comments.data.request.CreateEpisodeCommentRequest
import com.velvabex.comments.data.request.TempleCommentApiRequest
import com.velvabex.comments.data.response.EpisodeCommentReplyListResponse
import com.velvabex.comments.data.response.PinnedCommentApiResponse
import com.velvabex.comments.data.response.TempleCommentsApiResponse
import com.velvabex.comments.api.model.EpisodeCommentReplyApiModel
import com.velvabex.comments.api.model.TempleCommentApiModel
import com.velvabex.feed.data.model.EntitiesResponse
import com.velvabex.feed.data.model.EpisodeApiModel
import com.velvabex.feed.data.model.PostsResponse
import com.velvabex.feed.data.model.ShowInfoResponse
import com.velvabex.feed.data.entity2.PostPricesApiModel
import com.velvabex.feed.data.response.PostsByUserResponseV3
import com.velvabex.feed.data.response.SinglePostResponseV3
import com.velvabex.feed.network.request.EpisodeUploadRequest
import com.velvabex.feed.network.request.LastSeenEpisodeRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedApi {

    /**
     * A null cursor leaves the parameter out entirely, so the first request reads like
     * user_feed?limit=20 and carries no position.
     */
    @GET("api/v3.0/users/self/user_feed")
    fun getUserFeed(
            @Query("cursor") cursor: String?,
            @Query("limit") limit: Int
    ): Single<EntitiesResponse>

    @GET("api/v3.0/post_prices")
    fun getPostPrices(): Single<PostPricesApiModel>

    /**
     * Retrofit URL-encodes postId into its path segment, so an id that contains a slash does not
     * split the path.
     */
    @GET("api/v3.0/posts/{postId}")
    fun getPost(
        @Path("postId") postId: String
    ): Single<SinglePostResponseV3>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment the base URL carries. None of the other endpoints here behave this way.
     */
    @DELETE("/api/v3.0/posts/{postId}")
    fun deletePost(
            @Path("postId") postId: String
    ): Completable

    /**
     * postType is optional, so with both it and cursor null the URL is just users/{userId}/posts.
     */
    @GET("api/v3.0/users/{userId}/posts")
    fun getUserPosts(
            @Path("userId") userId: String,
            @Query("cursor") cursor: String?,
            @Query("postType") postType: String?
    ): Single<PostsByUserResponseV3>

    @GET("api/v3.0/containers/{containerId}/public_show_feed")
    fun getPublicShowFeed(
        @Path("containerId") containerId: String,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: Int
    ): Single<PostsResponse>

    /**
     * current_id, cursor and dir are each left out when null, while limit is always sent because
     * it is a non-null Int.
     */
    @GET("api/v3.0/containers/{containerId}/comments")
    fun getComments(
            @Path("containerId") containerId: String,
            @Query("current_id") currentId: String?,
            @Query("cursor") cursor: String?,
            @Query("limit") limit: Int,
            @Query("dir") dir: String?
    ): Single<TempleCommentsApiResponse>

    /**
     * The Kotlin parameter parenId binds to the {parentId} placeholder through its Path
     * annotation. The annotation string, not the parameter name, must match the URL.
     */
    @GET("api/v3.0/containers/{containerId}/thread_comments/{parentId}")
    fun getThreadComments(
            @Path("containerId") containerId: String,
            @Path("parentId") parenId: String,
            @Query("cursor") cursor: String?,
            @Query("limit") limit: Int,
            @Query("dir") dir: String?
    ): Single<TempleCommentsApiResponse>

    /**
     * Unlike the container calls, dir comes before limit here, so positional callers must pass
     * arguments in this order.
     */
    @GET("api/v3.0/episodes/{episodeId}/thread_comments/{parentId}")
    fun getEpisodeThreadComments(
            @Path("episodeId") episodeId: String,
            @Path("parentId") parenId: String,
            @Query("cursor") cursor: String?,
            @Query("dir") dir: String?,
            @Query("limit") limit: Int
    ): Single<EpisodeCommentReplyListResponse>

    @GET("api/v3.0/episodes/{episodeId}/comments")
    fun getEpisodeComments(
            @Path("episodeId") episodeId: String,
            @Query("current_id") currentId: String?,
            @Query("cursor") cursor: String?,
            @Query("dir") dir: String?,
            @Query("limit") limit: Int
    ): Single<EpisodeCommentReplyListResponse>

    @POST("api/v3.0/containers/{containerId}/comments")
    fun createComment(
        @Path("containerId") containerId: String,
        @Body body: TempleCommentApiRequest
    ): Single<TempleCommentApiModel>

    @POST("api/v3.0/episodes/{episodeId}/comments")
    fun createEpisodeComment(
            @Path("episodeId") episodeId: String,
            @Body body: CreateEpisodeCommentRequest
    ): Single<EpisodeCommentReplyApiModel>

    /**
     * Regular and pinned comments are posted with the same TempleCommentApiRequest body. Both
     * return the created TempleCommentApiModel.
     */
    @POST("api/v3.0/containers/{containerId}/pinned_comment")
    fun createPinnedComment(
        @Path("containerId") containerId: String,
        @Body body: TempleCommentApiRequest
    ): Single<TempleCommentApiModel>

    @GET("api/v3.0/containers/{containerId}/pinned_comment")
    fun getPinnedComment(
            @Path("containerId") containerId: String
    ): Single<PinnedCommentApiResponse>

    /**
     * Deletions return a Completable, which ignores any response body and signals only completion
     * or an error such as a non-2xx status.
     */
    @DELETE("api/v3.0/containers/{containerId}/comments/{commentId}")
    fun deleteComment(
            @Path("containerId") containerId: String,
            @Path("commentId") commentId: String
    ): Completable

    @DELETE("api/v3.0/containers/{containerId}/pinned_comment/{commentId}")
    fun deletePinnedComment(
            @Path("containerId") containerId: String,
            @Path("commentId") commentId: String
    ): Completable

    @DELETE("api/v3.0/episodes/{episodeId}/comments/{commentId}")
    fun deleteEpisodeComment(
            @Path("episodeId") episodeId: String,
            @Path("commentId") commentId: String
    ): Completable

    /**
     * Takes an episodeId anchor with dir and limit but no cursor. It returns the post-level
     * SinglePostResponseV3 rather than the ShowInfoResponse of getEpisodes.
     */
    @GET("api/v3.0/posts/{postId}/episodes_inclusive")
    fun getEpisodesInclusive(
            @Path("postId") postId: String,
            @Query("episodeId") episodeId: String?,
            @Query("dir") dir: String?,
            @Query("limit") limit: Int
    ): Single<SinglePostResponseV3>

    @GET("api/v3.0/posts/{postId}/episodes")
    fun getEpisodes(
            @Path("postId") postId: String,
            @Query("episodeId") episodeId: String?,
            @Query("cursor") cursor: String?,
            @Query("dir") dir: String?,
            @Query("limit") limit: Int
    ): Single<ShowInfoResponse>

    /**
     * The EpisodeUploadRequest is serialized as the JSON body, and the created episode comes back
     * as an EpisodeApiModel.
     */
    @POST("api/v3.0/posts/{postId}/episodes")
    fun createEpisode(
            @Path("postId") postId: String,
            @Body body: EpisodeUploadRequest
    ): Single<EpisodeApiModel>

    @DELETE("api/v3.0/posts/{postId}/episodes/{episodeId}")
    fun deleteEpisode(
            @Path("postId") postId: String,
            @Path("episodeId") episodeId: String
    ): Completable

    /**
     * Sends the episode id in a JSON body rather than in the path.
     */
    @POST("api/v3.0/posts/{postId}/last_seen_episode")
    fun setLastSeenEpisode(
            @Path("postId") postId: String,
            @Body body: LastSeenEpisodeRequest
    ): Completable

}
