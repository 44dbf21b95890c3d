/*
 * Serves the feed repository contract by sending each call to the remote data store or the local
 * data store and turning their entities into domain models through the injected mappers. Most get*
 * methods return Flowables over local data, while the load* methods fetch pages from the remote
 * store and remember the next-page token. These tokens live only in this instance: one cursor for
 * the main feed, plus maps keyed by user id, container id, and temple or parent-comment id. A load
 * with refresh resets the matching cursor before fetching, and the hasMore* methods read those
 * cursors.
 */
package com.velvabex.feed.di.presenter

import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.domain.model.Page
import com.velvabex.comments.data.request.CreateEpisodeCommentRequest
import com.velvabex.comments.data.request.TempleCommentApiRequest
import com.velvabex.feed.mapper.CommentEntityMapper
import com.velvabex.feed.mapper.CommentShortProfileMapper
import com.velvabex.feed.mapper.CommentTreeBuilder
import com.velvabex.feed.mapper.CommentWithIdMapper
import com.velvabex.feed.mapper.FeedItemMapper
import com.velvabex.feed.mapper.ShowToProfileMapper
import com.velvabex.feed.di.repository.PostProfileMapper
import com.velvabex.feed.di.repository.PostV3DomainMapper
import com.velvabex.feed.mapping.show.ShowEpisodeMapper
import com.velvabex.feed.mapping.show.ShowPostMapper
import com.velvabex.feed.network.request.EpisodeUploadRequest
import com.velvabex.feed.data.repository.LocalFeedDataStore
import com.velvabex.feed.data.repository.RemoteFeedDataStore
import com.velvabex.feed.domain.model.PostComment
import com.velvabex.feed.domain.model.TempleComment
import com.velvabex.feed.domain.model.post.Post
import com.velvabex.feed.domain.model.post.PostBase
import com.velvabex.feed.domain.model.post.PostBase2
import com.velvabex.feed.domain.model.post.PostPrices
import com.velvabex.feed.domain.model.post.ShowPost
import com.velvabex.feed.domain.model.show.Episode
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.profile.domain.model.CosmosShowProfile
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

class FeedRepositoryImpl(
        private val postMapper: PostV3DomainMapper,
        private val commentProfileMapper: CommentEntityMapper,
        private val templeCommentProfileMapper: CommentShortProfileMapper,
        private val commentGrouper: CommentTreeBuilder,
        private val postProfileV3Mapper: PostProfileMapper,
        private val showPostMapper: ShowPostMapper,
        private val feedItemMapper: FeedItemMapper,
        private val episodeMapper: ShowEpisodeMapper,
        private val networkStateProvider: NetworkStateProvider,
        private val localFeedDataStore: LocalFeedDataStore,
        private val remoteFeedDataStore: RemoteFeedDataStore,
        private val cosmosShowMapper: ShowToProfileMapper,
        private val pinnedCommentShortProfileMapper: CommentWithIdMapper



) : FeedRepository {

    /**
     * Cursor for the main content feed. A refresh replaces the object, and each successful
     * loadFeed sets its next in place.
     */
    private var feedCursor = Cursor()
    /**
     * Keyed by user id. A missing entry means no page has been requested yet, which
     * hasMoreUserPosts treats as more to load.
     */
    private val userCursors: MutableMap<String, Cursor> = hashMapOf()
    private val containerCursors: MutableMap<String, Cursor> = hashMapOf()
    /**
     * One map holds cursors for both temple ids (top-level comments) and parent comment ids (reply
     * threads), so clearing it resets both kinds.
     */
    private val templeCursors: MutableMap<String, Cursor> = hashMapOf()


    override fun deletePost(postId: String): Completable {
        return remoteFeedDataStore.deletePost(postId)
    }

    /**
     * The source is chosen from the connection state when this method is called, not when the
     * Single is subscribed. Both sources emit a pair of a post entity and its profile entity.
     */
    override fun getPost(postId: String): Single<Post> {
        val source = if (networkStateProvider.isConnected) {
            remoteFeedDataStore.fetchPostById(postId)
        } else {
            localFeedDataStore.fetchPostWithProfile(postId)
        }

        // apply returns the mapped post itself after attaching the mapped profile, so the Single
        // emits that same object.
        return source.map {
            val base = postMapper.map(it.first)
            base.apply {
                setProfile(postProfileV3Mapper.map(it.second))
            }
        }
    }

    override fun insertPostToFeed(post: Post) {
        localFeedDataStore.insertPostToFeed(post.postId)
    }

    override fun getPostPrices(): Single<PostPrices> {
        return remoteFeedDataStore.fetchPostPrices()
    }

    override fun getProfileFeed(userId: String): Flowable<List<ShowPost>> {
        return localFeedDataStore
                .fetchUserFeed(userId)
                .map { showPostMapper.map(it) }
    }

    override fun hasMoreFeed(): Boolean {
        return feedCursor.hasNext()
    }

    override fun getPostComments(postId: String): Flowable<List<PostComment>> {
        return localFeedDataStore
                .fetchPostComments(postId)
                .map { commentGrouper.buildTree(commentProfileMapper.map(it)) }
    }

    override fun getEpisodeById(episodeId: String): Flowable<List<Episode>> {
        return localFeedDataStore
                .fetchEpisodes(episodeId)
                .map { episodeMapper.map(it) }
    }

    /**
     * Reads the same local comment query as getPostComments, keyed by the temple id, but maps the
     * entities with the short-profile mapper before building the tree.
     */
    override fun getTempleComments(templeId: String): Flowable<List<TempleComment>> {
        return localFeedDataStore
                .fetchPostComments(templeId)
                .map { commentGrouper.buildTree(templeCommentProfileMapper.map(it)) }
    }

    /**
     * Only removes the show from local storage. No remote call is made here.
     */
    override fun markShowPaid(showId: String): Completable {
        return localFeedDataStore.removeShow(showId)
    }

    override fun getShowById(postId: String): Flowable<ShowPost> {
        return localFeedDataStore
                .fetchShowPost(postId)
                .map(showPostMapper::map)

    }

    /**
     * An unknown container id returns true, so the first load is always attempted.
     */
    override fun hasMoreContainerPosts(containerId: String): Boolean {
        return containerCursors[containerId]?.hasNext() ?: true
    }

    override fun hasMoreUserPosts(userId: String): Boolean {
        return userCursors[userId]?.hasNext() ?: true
    }

    override fun hasMoreTempleComments(templeId: String): Boolean {
        return templeCursors[templeId]?.hasNext() ?: true
    }

    /**
     * Each show post in the container is reduced to its first episode and mapped to a profile. A
     * post with an empty episode list makes first() throw, which ends the stream with an error.
     */
    override fun getContainerProfiles(containerId: String): Flowable<List<CosmosShowProfile>> {
        return localFeedDataStore
                .fetchContainerFeed(containerId)
                .map { showFeedEntityList ->
                    return@map showFeedEntityList
                            .map(showPostMapper::map)
                            .map { it.showInfo.episodes.first() }
                            .map(cosmosShowMapper::map)
                }
    }

    override fun addEpisode(postId: String, request: EpisodeUploadRequest): Completable {
        return remoteFeedDataStore.addEpisodeToShow(postId, request)
    }

    override fun deleteEpisodeFromShow(postId: String, episodeId: String, episodeCount: Int): Completable {
        return remoteFeedDataStore.deleteEpisodeFromShow(postId, episodeId, episodeCount)
    }

    override fun getContainerFeed(containerId: String): Flowable<List<ShowPost>> {
        return localFeedDataStore.fetchContainerFeed(containerId)
                .map { showPostMapper.map(it) }
    }

    override fun getPosts(): Flowable<List<PostBase>> {
        return localFeedDataStore.fetchContentFeed().map { feedItemMapper.map(it) }
    }

    override fun loadShowEpisodes(postId: String, episodeId: String, direction: String, limit: Int): Single<String> {
        return remoteFeedDataStore.fetchShowEpisodes(postId, episodeId, "", direction, limit)
    }

    override fun getLastSeenEpisode(showId: String, episodeId: String): Maybe<String> {
        return localFeedDataStore.fetchLastSeenEpisodeId(showId, episodeId)
    }

    override fun getShowPosts(): Flowable<List<ShowPost>> {
        return localFeedDataStore
                .fetchShowFeed()
                .map { showPostMapper.map(it) }
    }

    /**
     * A refresh puts a fresh Cursor in place, and getOrPut creates one on the first call. A null
     * next is sent as an empty token. For example, the first call sends "", the server returns
     * "abc", and the next call sends "abc". The token is read when this method runs, not at
     * subscription.
     */
    override fun loadUserPosts(userId: String, refresh: Boolean, limit: Int): Completable {
        if (refresh) {
            userCursors[userId] = Cursor()
        }
        val cursor = userCursors.getOrPut(userId) { Cursor() }.next
        return remoteFeedDataStore.fetchUserPosts(userId, cursor ?: "", limit)
                .flatMapCompletable {
                    // Replaces the stored Cursor only on success. After an error the old cursor
                    // stays, so a retry requests the same page.
                    userCursors[userId] = Cursor(next = it)
                    Completable.complete()
                }
    }

    /**
     * The temple id is paired with the fetched entity because the mapper takes both.
     */
    override fun getPinnedComment(templeId: String): Single<TempleComment> {
        return remoteFeedDataStore.fetchPinnedComment(templeId)
                .map { pinnedCommentShortProfileMapper.map(templeId to it) }
    }

    override fun deleteEpisodeComment(episodeId: String, commentId: String): Completable {
        return remoteFeedDataStore.deleteShowEpisodeComment(episodeId, commentId)
    }

    /**
     * Follows the same cursor steps as loadUserPosts, keyed by container id.
     */
    override fun loadContainerPosts(containerId: String, refresh: Boolean, limit: Int): Completable {
        if (refresh) {
            containerCursors[containerId] = Cursor()
        }
        val cursor = containerCursors.getOrPut(containerId) { Cursor() }.next
        return remoteFeedDataStore.fetchPublicShowFeed(containerId, cursor ?: "", limit)
                .flatMapCompletable {
                    containerCursors[containerId] = Cursor(next = it)
                    Completable.complete()
                }
    }

    override fun deletePinnedComment(templeId: String, commentId: String): Completable {
        return remoteFeedDataStore.deletePinnedComment(templeId, commentId)
    }

    override fun getShowFromEpisode(showId: String, episodeId: String, limit: Int): Single<PostBase2> {
        return remoteFeedDataStore
                .fetchShowFromEpisode(showId, episodeId, limit)
                .map {
                    val base = postMapper.map(it.first)
                    base.apply {
                        setProfile(postProfileV3Mapper.map(it.second))
                    }
                }
    }

    /**
     * Duplicate comment ids are removed before the tree is built, and distinctBy keeps the first
     * occurrence. The page's cursor and hasMore are passed through unchanged.
     */
    override fun getEpisodeCommentsPage(episodeId: String, parentId: String, cursor: Cursor, limit: Int): Single<Page<PostComment>> {
        return remoteFeedDataStore.fetchEpisodeReplies(episodeId, parentId, cursor, limit)
                .map { page ->
                    Page(
                            commentProfileMapper.map(page.models)
                                    .distinctBy { it.commentId }
                                    .let(commentGrouper::buildTree),
                            page.cursor,
                            page.hasMore)
                }
    }

    /**
     * The local update runs only after the remote call completes. A remote failure leaves the
     * local last-seen episode unchanged.
     */
    override fun setLastSeenEpisode(showId: String, episodeId: String): Completable {
        return remoteFeedDataStore
                .setLastSeenEpisode(showId, episodeId)
                .andThen(localFeedDataStore.updateLastSeenEpisode(showId, episodeId))
    }

    override fun createEpisodeComment(episodeId: String, createCommentRequest: CreateEpisodeCommentRequest): Single<PostComment> {
        return remoteFeedDataStore.createEpisodeComment(episodeId, createCommentRequest)
                .map { commentProfileMapper.map(it!!) }
    }

    /**
     * Processes the page the same way as getEpisodeCommentsPage. Here parentId may be null and the
     * data comes from fetchEpisodeComments.
     */
    override fun loadEpisodeCommentsPage(episodeId: String, parentId: String?, cursor: Cursor, limit: Int): Single<Page<PostComment>> {
        return remoteFeedDataStore.fetchEpisodeComments(episodeId, parentId, cursor, limit)
                .map { page ->
                    Page(
                            commentProfileMapper.map(page.models)
                                    .distinctBy { it.commentId }
                                    .let(commentGrouper::buildTree),
                            page.cursor,
                            page.hasMore)
                }
    }

    override fun addNimsToEpisode(episodeId: String, nims: Int): Completable {
        return localFeedDataStore.addNimsToEpisode(episodeId, nims)
    }

    override fun isFeedTutorialShown(): Single<Boolean> {
        return localFeedDataStore.isFeedTutorialShown()
    }

    override fun consumeShareDialogFlag(): Single<Boolean> {
        return localFeedDataStore.consumeShareDialogFlag()
    }

    override fun getTempleCommentCount(templeId: String, limit: Int): Single<Int> {
        return remoteFeedDataStore.fetchTempleCommentCount(templeId, limit)
    }

    /**
     * A refresh swaps in a new Cursor object, and a null next is sent as "".
     */
    override fun loadFeed(refresh: Boolean, limit: Int): Completable {
        if (refresh) {
            feedCursor = Cursor()
        }
        return remoteFeedDataStore
                .fetchContentFeed(feedCursor.next ?: "", limit)
                .flatMapCompletable {
                    // Writes into whichever Cursor feedCursor holds when the response arrives. A
                    // refresh made in the meantime therefore receives this token.
                    feedCursor.next = it
                    Completable.complete()
                }
    }

    /**
     * Reply cursors are keyed by parent comment id, and this method has no refresh path. The
     * Single emits true when the returned token is non-empty.
     */
    override fun loadTempleReplies(templeId: String, parentId: String, limit: Int): Single<Boolean> {
        val cursor = templeCursors.getOrPut(parentId) { Cursor() }
        return remoteFeedDataStore.fetchTempleReplies(templeId = templeId, parentId = parentId, cursor = cursor.next ?: "", limit = limit)
                .map { cursor ->
                    templeCursors[parentId]?.next = cursor
                    return@map cursor.isNotEmpty()
                }
    }

    override fun setFeedTutorialShown(shown: Boolean): Completable {
        return localFeedDataStore.setFeedTutorialShown(shown)
    }

    override fun loadTempleComments(templeId: String, parentId: String?, refresh: Boolean, limit: Int): Single<Int> {
        if (refresh) {
            // A refresh drops the cursors of every temple and reply thread, not only this one
            templeCursors.clear()
            // The temple's own entry is recreated empty, so this fetch starts from the first page.
            templeCursors.put(templeId, Cursor())
        }
        val cursor = templeCursors.getOrPut(templeId) { Cursor() }
        return remoteFeedDataStore.fetchTempleComments(templeId = templeId, targetId = parentId, cursor = cursor.next ?: "", size = limit)
                .map { pair ->
                    templeCursors[templeId]?.next = pair.first
                    return@map pair.second
                }
    }

    override fun postTempleReply(templeId: String, request: TempleCommentApiRequest): Completable {
        return remoteFeedDataStore.postTempleComment(templeId = templeId, request = request)
    }

    override fun deleteComment(templeId: String, commentId: String): Completable {
        return remoteFeedDataStore.deleteTempleComment(templeId, commentId)
    }

    /**
     * Maps the created comment the same way as getPinnedComment, pairing it with the temple id.
     */
    override fun createPinnedComment(templeId: String, request: TempleCommentApiRequest): Single<TempleComment> {
        return remoteFeedDataStore.createPinnedComment(templeId, request)
                .map { pinnedCommentShortProfileMapper.map(templeId to it) }
    }
}
