package com.velvabex.feed.domain.repository

import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.domain.model.Page
import com.velvabex.comments.data.request.CreateEpisodeCommentRequest
import com.velvabex.comments.data.request.TempleCommentApiRequest
import com.velvabex.feed.network.request.EpisodeUploadRequest
import com.velvabex.feed.domain.model.PostComment
import com.velvabex.feed.domain.model.TempleComment
import com.velvabex.feed.domain.model.post.PostBase
import com.velvabex.feed.domain.model.post.PostDetails
import com.velvabex.feed.domain.model.post.PostPrices
import com.velvabex.feed.domain.model.post.ShowPost
import com.velvabex.feed.domain.model.show.Episode
import com.velvabex.profile.domain.model.CosmosShowProfile
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Feed, comment, follower and notification operations behind one contract. Implementations must
 * keep these signatures, since callers depend on them and not on a concrete class.
 */
interface FeedRepository {

    fun getPosts(sinceId: String): Flowable<List<ShowPost>>

    fun getFeedConfig(): Single<PostPrices>

    fun getPost(postId: String): Single<PostDetails>

    fun reportPost(postId: String, reason: String, type: Int): b

    fun setPostVisibility(postId: String, visible: Boolean, nimCost: Int): b

    fun markPostViewed(postId: String): b

    fun getUserTags(userId: String, searchConstraint: String, sinceId: String, limit: Int): Single<String>

    fun getPostDetails(postId: String, rewardBoxId: String, fromPosition: Int): Single<PostDetails>

    /**
     * Takes two reward box ids plus a flag, where getPostsPage takes only one id and no flag.
     */
    fun getPostCount(rewardBoxId1: String, rewardBoxId2: String, ignoreRewardBoxItems: Boolean, fromPosition: Int): Single<Int>

    fun getPostsPage(rewardBoxId1: String, fromPosition: Int): Single<Int>

    fun checkPost(postId: String, profileId: String, type: Int): Single<Boolean>

    /**
     * Returns an m stream of String values, unlike the single-result u calls around it.
     */
    fun observePostUpdates(rewardBoxId1: String, rewardBoxId2: String): Maybe<String>

    fun getPostComments(postId: String, parentId: String, cursor: Cursor, limit: Int): Single<Page<PostComment>>

    fun getCommentReplies(postId: String, commentId: String, cursor: Cursor, limit: Int): Single<Page<PostComment>>

    fun createTempleComment(postId: String, templeCommentApiRequest: TempleCommentApiRequest): Single<TempleComment>

    fun createEpisodeComment(postId: String, template: CreateEpisodeCommentRequest): Single<PostComment>

    fun getPostsByTag(tag: String): Flowable<List<TempleComment>>

    fun updateTempleComment(postId: String, templeCommentApiRequest: TempleCommentApiRequest): b

    fun deleteComment(postId: String, commentId: String): b

    fun likeComment(postId: String, commentId: String): b

    fun unlikeComment(postId: String, commentId: String): b

    fun deletePost(postId: String): b

    fun getPostTypes(): Flowable<List<PostBase>>

    fun updateNimCount(postId: String, nimHits: Int): b

    fun getShows(placeId: String): Flowable<List<Episode>>

    fun getPostAuthor(postId: String): Single<TempleComment>

    fun sendReaction(postId: String, episodeUploadRequest: EpisodeUploadRequest): b

    fun getProfilePosts(userId: String): Flowable<List<ShowPost>>

    fun getUserPosts(userId: String): Flowable<List<PostComment>>

    /**
     * Returns a plain Boolean, so it answers on the calling thread. isFeedLoaded, by contrast, is
     * wrapped in u.
     */
    fun isPostsAvailable(): Boolean

    fun getProfileFollowers(userId: String): Flowable<List<CosmosShowProfile>>

    fun getFollowedProfiles(): Flowable<List<ShowPost>>

    fun removeFollower(profileId: String, rewardBoxId: String): b

    fun isFeedLoaded(): Single<Boolean>

    fun getPostMeta(postUuid: String): Flowable<ShowPost>

    fun setNotificationsEnabled(enabled: Boolean): b

    fun isNotificationsEnabled(): Single<Boolean>

    /**
     * These three checks return plain Booleans, so any implementation must answer them at once on
     * the calling thread.
     */
    fun hasLikedPost(postId: String): Boolean

    fun isPostSaved(postId: String): Boolean

    fun isPostHidden(postId: String): Boolean

    fun setPostPremium(postId: String, premium: Boolean, nimCost: Int): b

    fun setNotificationsEnabledFor(enable: Boolean, picRes: Int): b
}
