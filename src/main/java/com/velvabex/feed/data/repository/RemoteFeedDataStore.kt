/*
 * Fetches feed, show, episode, post and comment data from FeedRemoteSource, maps the API models to
 * entities, and writes them into FeedCache and ProfileCache from inside the Rx map and flatMap
 * operators, returning only cursors, pages or mapped entities to callers. Because the caching runs
 * inside those operators, it happens only when the returned stream is subscribed and on the
 * scheduler it runs on. Paged methods treat an empty cursor as the first page, which replaces the
 * cached list, while any later cursor appends to it. Delete methods call the API first and change
 * the cache only in doOnComplete, after the remote call has succeeded.
 */
package com.velvabex.feed.data.repository

import com.velvabex.base.datetime.DateFormatter
import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.domain.model.Page
import com.velvabex.comments.data.entity.CommentEntity
import com.velvabex.comments.data.entity.CommentShortProfileEntity
import com.velvabex.comments.factory.EpisodeCommentMapper
import com.velvabex.comments.factory.TempleCommentMapper
import com.velvabex.comments.api.model.TempleCommentApiModel
import com.velvabex.comments.data.request.CreateEpisodeCommentRequest
import com.velvabex.comments.data.request.TempleCommentApiRequest
import com.velvabex.comments.data.response.PinnedCommentApiResponse
import com.velvabex.comments.data.response.TempleCommentsApiResponse
import com.velvabex.feed.data.api.FeedRemoteSource
import com.velvabex.feed.network.request.EpisodeUploadRequest
import com.velvabex.feed.cache.FeedCache
import com.velvabex.feed.data.entity.show.ShowParticipantRelationEntity
import com.velvabex.feed.data.entity.v3.PostV3Entity
import com.velvabex.feed.error.FeedException
import com.velvabex.feed.mapper.PostProfileMapper
import com.velvabex.feed.di.repository.PostV3EntityMapper
import com.velvabex.feed.di.repository.ShowPostMapper
import com.velvabex.feed.mapping.show.EpisodeEntityMapper
import com.velvabex.feed.mapping.show.FeedItemEntityMapper
import com.velvabex.feed.mapping.show.PostWithShowEntityMapper
import com.velvabex.feed.mapping.show.ShowInfoEntityMapper
import com.velvabex.feed.api.PostProfileApiModel
import com.velvabex.feed.data.entity2.EntityApiModel
import com.velvabex.feed.data.entity2.PostApiModel
import com.velvabex.feed.data.model.EpisodeApiModel
import com.velvabex.feed.domain.model.post.PostPrices
import com.velvabex.profile.cache.ProfileCache
import com.velvabex.profile.data.entity.PostProfileEntity
import com.velvabex.profile.data.entity.ShortProfileEntity
import com.velvabex.profile.mapper.EpisodeProfileEntityMapper
import com.velvabex.profile.mapper.ShortProfileApiToEntityMapper
import com.velvabex.profile.data.model.ShortProfileApiModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * All constructor dependencies are read-only; the only mutable state any method touches is the
 * caches and the Cursor objects passed in by callers.
 */
class RemoteFeedDataStore(
    private val feedApi: FeedRemoteSource,
    private val feedCache: FeedCache,
    private val profileCache: ProfileCache,
    private val episodeReplyProfileMapper: EpisodeCommentMapper,
    private val templeCommentsMapper: TempleCommentMapper,
    private val postMapper: PostV3EntityMapper,
    private val postPricesMapper: ShowPostMapper,
    private val profileApiToEntityMapper: PostProfileMapper,
    private val episodeEntityMapper: EpisodeEntityMapper,
    private val shortProfileEntityMapper: ShortProfileApiToEntityMapper,
    private val postWithShowEntityMapper: PostWithShowEntityMapper,
    private val showInfoEntityMapper: ShowInfoEntityMapper,
    private val shortProfileWithRelationshipEntityMapper: EpisodeProfileEntityMapper,
    private val feedItemEntityMapper: FeedItemEntityMapper
) {

    /**
     * Caches the post profiles, episode profiles and show participants of the given posts.
     * */
    private fun cacheFeedPosts(posts: List<PostApiModel>) {
        // Saves only profile and participant data; the posts themselves are written by the caller
        // through a feed-specific cache call.
        cachePostProfiles(posts.collectUniqueProfiles())
        cacheEpisodeShortProfiles(posts.collectEpisodeItems())
        cacheShowParticipants(posts)
    }

    /**
     * Participant profiles are deduplicated by id within each post to build the relations, then
     * again across all posts before saving. For example, two posts that both list profile A give
     * two relations but save only one profile. Any post that has participants must carry a postId,
     * because the !! throws on null.
     */
    private fun cacheShowParticipants(posts: List<PostApiModel>) {
        val participantRelations =
            mutableListOf<ShowParticipantRelationEntity>()
        val profiles = mutableListOf<ShortProfileApiModel>()
        posts.forEach { post ->
            post.showInfo?.participants?.profiles?.toList()?.mapNotNull { it.profile }?.distinctBy { it.id }?.let {
                participantRelations.addAll(it.map { profile -> ShowParticipantRelationEntity(post.postId!!, profile.id) })
                profiles.addAll(it)
            }
        }
        // Both saves run even when the lists are empty.
        feedCache.saveShowParticipants(participantRelations)
        profileCache.saveShortProfiles(shortProfileEntityMapper.mapList(profiles.distinctBy { it.id }))
    }

    fun setLastSeenEpisode(
        showId: String,
        episodeId: String
    ): Completable = feedApi.setLastSeenEpisode(showId, episodeId)

    /**
     * An empty cursor marks the first page, which replaces the cached profile posts for userId.
     * The value returned is the next cursor from the response.
     */
    fun fetchUserPosts(userId: String, cursor: String, size: Int): Single<String> {
        return feedApi.getUserShows(userId, cursor, "showText", size)
            .map { response ->
                cacheUserPosts(response.posts ?: emptyList(), userId, cursor.isEmpty())
                response.cursor
            }
    }

    fun fetchShowFromEpisode(
        showId: String,
        episodeId: String,
        limit: Int
    ): Single<Pair<PostV3Entity, PostProfileEntity>> {
        // If showInfo is present but its episode list is empty, the cached episodes for showId are
        // deleted and the post is loaded again through fetchPostById, with showId used as the post
        // id. A null showInfo or a null episode list takes the else branch instead. The post's
        // profile must be non-null, because the !! throws otherwise.
        return feedApi.getPostForEpisode(showId, episodeId, "fw", limit)
            .flatMap { postApiModel ->
                if (postApiModel.showInfo?.episodes?.isEmpty() == true) {
                    feedCache.deleteShowEpisodes(showId)
                    fetchPostById(showId)
                } else {
                    val postEntity = postMapper.map(postApiModel)
                    cachePostProfiles(listOf(postApiModel).collectUniqueProfiles())
                    feedCache.savePost(postEntity)
                    if (postApiModel.showInfo != null) {
                        // This uses saveShowInfo, whereas fetchPostById uses insertShowInfo for
                        // the same kind of entity.
                        val info = showInfoEntityMapper.map(Pair(postEntity.postId, postApiModel.showInfo))
                        feedCache.saveShowInfo(info)
                    }
                    Single.just(
                        Pair(
                            postEntity,
                            profileApiToEntityMapper.map(postApiModel.profile!!)
                        )
                    )
                }
            }
    }


    /**
     * Deduplication is keyed on shortProfile?.id, so every profile without a shortProfile shares
     * the key null and only the first one is kept. For example, ids a, a, null, null reduce to two
     * profiles.
     */
    private fun List<PostApiModel>.collectUniqueProfiles() =
        this.mapNotNull { it.profile }.distinctBy { it.shortProfile?.id }

    /**
     * Flattens the episodes of all posts without deduplication; cacheEpisodeShortProfiles removes
     * repeated profiles later.
     */
    private fun List<PostApiModel>.collectEpisodeItems(): List<EpisodeApiModel> {
        val episodes = ArrayList<EpisodeApiModel>()
        this.forEach { episodes.addAll(it.showInfo?.episodes ?: emptyList()) }
        return episodes
    }


    /**
     * Episodes without a profile are dropped. The remaining profiles are reduced to one per
     * shortProfile id before they are saved.
     */
    private fun cacheEpisodeShortProfiles(episodes: List<EpisodeApiModel>) {
        val profiles = episodes.mapNotNull { it.profile }
        val profilesWithRel = profiles.distinctBy { it.shortProfile.id }
        profileCache.saveShortProfilesWithNomination(
            shortProfileWithRelationshipEntityMapper.mapList(profilesWithRel)
        )
    }

    private fun cachePostProfiles(profiles: List<PostProfileApiModel>) {
        profileCache.savePostProfiles(profileApiToEntityMapper.mapList(profiles))
    }


    /**
     * Caches the post's profile, the post and, when present, its show info before returning the
     * post together with its mapped profile. The profile must be non-null, because the !! throws
     * otherwise.
     */
    fun fetchPostById(postId: String): Single<Pair<PostV3Entity, PostProfileEntity>> {
        return feedApi.getPost(postId)
            .map { post ->
                val postEntity = postMapper.map(post)
                cachePostProfiles(listOf(post).collectUniqueProfiles())
                feedCache.savePost(postEntity)
                if (post.showInfo != null) {
                    val showEntity = showInfoEntityMapper.map(Pair(postEntity.postId, post.showInfo!!))
                    feedCache.insertShowInfo(showEntity)
                }
                Pair(postEntity, profileApiToEntityMapper.map(post.profile!!))
            }
    }


    /**
     * The post is removed from the cached feeds only after the API delete completes; a failed
     * delete leaves the cache untouched.
     */
    fun deletePost(postId: String): Completable {
        return feedApi.deletePost(postId)
            .doOnComplete {
                feedCache.removePostFromFeeds(postId)
            }
    }


    fun deleteTempleComment(templeId: String, commentId: String): Completable {
        return feedApi.deleteTempleComment(templeId, commentId)
            .doOnComplete {
                feedCache.deleteComment(commentId)
            }
    }


    /**
     * With replaceAll, the comments are saved against targetPostId. Otherwise saveCommentList
     * receives only the comments, without the target id.
     */
    private fun cacheComments(
        targetPostId: String,
        comments: List<CommentEntity>,
        replaceAll: Boolean
    ) {
        if (replaceAll) {
            feedCache.saveComments(targetPostId, comments)
        } else {
            feedCache.saveCommentList(comments)
        }
    }

    /**
     * This is the same choice as cacheComments, except that the replace path also scopes the save
     * to parentId.
     */
    private fun cacheCommentsWithParent(
        targetPostId: String,
        parentId: String,
        comments: List<CommentEntity>,
        replaceAll: Boolean
    ) {
        if (replaceAll) {
            feedCache.saveReplies(targetPostId, parentId, comments)
        } else {
            feedCache.saveCommentList(comments)
        }
    }


    fun fetchPostPrices(): Single<PostPrices> {
        return feedApi.getPostPrices()
            .map { postPricesMapper.map(it) }
    }

    /**
     * The created episode is paired with postId, mapped and saved synchronously before the
     * Completable completes, so a throw in the mapper or the cache fails the returned Completable.
     */
    fun addEpisodeToShow(postId: String, request: EpisodeUploadRequest): Completable {
        return feedApi.createEpisode(postId, request)
            .flatMapCompletable { response ->
                feedCache.saveEpisode(
                    episodeEntityMapper.map(
                        Pair(
                            postId,
                            response
                        )
                    )
                )
                Completable.complete()
            }
    }

    /**
     * An empty cursor marks the first page of the container feed; the next cursor from the
     * response is passed on.
     */
    fun fetchPublicShowFeed(containerId: String, cursor: String, size: Int): Single<String> {
        return feedApi.getContainerPosts(containerId, cursor, size)
            .flatMap { response ->
                cacheShowPosts(response.posts ?: emptyList(), containerId, cursor.isEmpty())
                Single.just(response.cursor)
            }
    }

    private fun cacheShowPosts(
        posts: List<PostApiModel>,
        containerId: String,
        isFirstPage: Boolean
    ) {
        // Profiles and participants are cached before the container list is refreshed or appended.
        cacheFeedPosts(posts)
        // The first page goes through refreshContainerPosts and every later page through
        // appendContainerPosts.
        if (isFirstPage) {
            feedCache.refreshContainerPosts(containerId, posts.mapShowPosts())
        } else {
            feedCache.appendContainerPosts(containerId, posts.mapShowPosts())
        }
    }

    /**
     * Unlike cacheShowPosts, this caches only post profiles, not episode profiles or show
     * participants.
     */
    private fun cacheUserPosts(
        posts: List<PostApiModel>,
        userId: String,
        replaceAll: Boolean
    ) {
        cachePostProfiles(posts.collectUniqueProfiles())
        if (replaceAll) {
            feedCache.refreshProfilePosts(posts.mapShowPosts(), userId)
        } else {
            feedCache.appendProfilePosts(posts.mapShowPosts(), userId)
        }
    }

    private fun List<PostApiModel>.mapShowPosts() =
        postWithShowEntityMapper.mapList(this)

    /**
     * episodeCount is whatever the caller passes in; it is not checked against the cache.
     */
    fun deleteEpisodeFromShow(
        postId: String,
        episodeId: String,
        episodeCount: Int
    ): Completable {
        return feedApi.deleteEpisode(postId, episodeId)
            .doOnComplete {
                // A count of 1 means the last episode is being removed, so the whole post is
                // dropped from the cache. Otherwise the show keeps its cached post and the episode
                // is deleted from the cache.
                if (episodeCount == 1) {
                    feedCache.removePostFromFeeds(postId)
                } else {
                    feedCache.removeEpisode(showId = postId, episodeId = episodeId)
                }
            }
    }


    /**
     * The response must contain showInfo, because the !! throws otherwise. The direction "fw"
     * routes the info to updateShowInfo, and any other direction routes it to storeShowInfo.
     * Episode profiles are cached afterwards, and the next cursor is returned.
     */
    fun fetchShowEpisodes(
        postId: String,
        episodeId: String,
        cursor: String,
        direction: String,
        size: Int
    ): Single<String> {

        return feedApi.getShowInfo(postId, episodeId, cursor, direction, size)
            .flatMap { response ->
                val info = showInfoEntityMapper.map(Pair(postId, response.showInfo!!))
                if (direction == "fw") {
                    feedCache.updateShowInfo(info)
                } else {
                    feedCache.storeShowInfo(info)
                }
                cacheEpisodeShortProfiles(response.showInfo.episodes ?: emptyList())
                Single.just(response.cursor)
            }
    }

    /**
     * Mutates the caller's Cursor: next becomes the response cursor, and timestamp becomes the
     * first comment's createdAt in milliseconds, or the current time when the page is empty.
     * replaceAll reads cursor.isEmpty() after those writes, so it reflects the updated cursor.
     * fetchEpisodeComments, by contrast, captures the first-page check before the update.
     */
    fun fetchEpisodeReplies(
        episodeId: String,
        parentId: String,
        cursor: Cursor,
        size: Int,
    ): Single<Page<CommentShortProfileEntity>> {
        // A null next is sent as an empty string, and replies are always requested in the "bw"
        // direction.
        return feedApi.getEpisodeCommentReplies(episodeId, parentId, cursor.next ?: "", "bw", size)
            .map {
                cursor.next = it.cursor
                cursor.timestamp =
                    if (it.comments.firstOrNull() == null) System.currentTimeMillis()
                    else DateFormatter.parseIsoToMillis(
                        it.comments.first().createdAt
                    )
                val commentEntities: ArrayList<CommentShortProfileEntity> = arrayListOf()
                // The mapper returns a list for each comment, and addAll flattens these lists into
                // one list in response order.
                it.comments.forEach { comment ->
                    commentEntities.addAll(
                        episodeReplyProfileMapper.map(Pair(episodeId, comment))
                    )
                }
                val profiles = arrayListOf<ShortProfileEntity>()
                val comments = arrayListOf<CommentEntity>()
                commentEntities.forEach {
                    profiles.add(it.shortProfileEntity)
                    comments.add(it.postCommentEntity)
                }
                profileCache.saveShortProfiles(profiles)
                cacheComments(
                    targetPostId = episodeId,
                    replaceAll = cursor.isEmpty(),
                    comments = comments
                )
                // The page reports more data only when the new next cursor is non-empty; a null or
                // empty cursor ends paging.
                Page(commentEntities, cursor, !cursor.next.isNullOrEmpty())
            }
    }

    /**
     * doOnError does not swallow the error, so the Completable still fails after a failed delete,
     * and the cache entry is removed only on success.
     */
    fun deleteShowEpisodeComment(episodeId: String, commentId: String): Completable {
        return feedApi.deleteEpisodeComment(episodeId, commentId)
            .doOnComplete {
                feedCache.deleteEpisodeComment(commentId)
            }
            .doOnError(ErrorLoggingConsumer)
    }

    /**
     * isFirstPage is captured before cursor.next is overwritten, so the first request, whose
     * cursor is empty, replaces the cached comments for the episode, and later pages append to
     * them.
     */
    fun fetchEpisodeComments(
        episodeId: String,
        targetId: String?,
        cursor: Cursor,
        size: Int
    ): Single<Page<CommentShortProfileEntity>> {
        return feedApi.getEpisodeComments(episodeId, targetId, cursor.next ?: "", "bw", size)
            .map {
                val isFirstPage = cursor.isEmpty()
                cursor.next = it.cursor
                val commentEntities: ArrayList<CommentShortProfileEntity> = arrayListOf()
                it.comments.forEach { comment ->
                    commentEntities.addAll(
                        episodeReplyProfileMapper.map(Pair(episodeId, comment))
                    )
                }
                val profiles = arrayListOf<ShortProfileEntity>()
                val comments = arrayListOf<CommentEntity>()
                commentEntities.forEach {
                    profiles.add(it.shortProfileEntity)
                    comments.add(it.postCommentEntity)
                }
                profileCache.saveShortProfiles(profiles)
                cacheComments(
                    targetPostId = episodeId,
                    replaceAll = isFirstPage,
                    comments = comments
                )
                Page(commentEntities, cursor, !cursor.next.isNullOrEmpty())
            }
    }

    /**
     * Requests the first page (null target, empty cursor) and keeps only the total count from the
     * response.
     */
    fun fetchTempleCommentCount(templeId: String, size: Int): Single<Int> =
        feedApi.getTempleComments(templeId, null, "", size).map(TempleTotalMapper)


    /**
     * Only the first entity produced by the mapper is cached (comment and author profile) and
     * returned. If the mapper yields nothing, the result is null and nothing is cached.
     */
    fun createEpisodeComment(
        episodeId: String,
        createCommentRequest: CreateEpisodeCommentRequest
    ): Single<CommentShortProfileEntity?> {
        return feedApi.createEpisodeComment(episodeId, createCommentRequest)
            .map { comment ->
                episodeReplyProfileMapper.map(Pair(episodeId, comment))
                    .firstOrNull()
                    ?.let {
                        feedCache.addEpisodeComment(it.postCommentEntity)
                        profileCache.saveShortProfile(it.shortProfileEntity)
                        it
                    }

            }
    }

    /**
     * Returns the next cursor together with the server-reported total. An empty cursor replaces
     * the cached comments for templeId.
     */
    fun fetchTempleComments(
        templeId: String,
        targetId: String?,
        cursor: String,
        size: Int
    ): Single<Pair<String?, Int>> {
        return feedApi.getTempleComments(templeId, targetId, cursor, size)
            .map { response ->
                val commentEntities = arrayListOf<CommentShortProfileEntity>()
                // The lines below read commentEntities immediately, so they depend on mapList
                // having invoked the collector before it returns.
                templeCommentsMapper.mapList(
                    response.comments.map { comment ->
                        templeId to comment
                    },
                    TempleCommentsCollector(commentEntities)
                )
                val profiles = arrayListOf<ShortProfileEntity>()
                val comments = arrayListOf<CommentEntity>()
                commentEntities.forEach {
                    profiles.add(it.shortProfileEntity)
                    comments.add(it.postCommentEntity)
                }
                profileCache.saveShortProfiles(profiles)
                cacheComments(
                    targetPostId = templeId,
                    comments = comments,
                    replaceAll = cursor.isEmpty()
                )
                Pair(response.cursor, response.total)
            }
    }

    /**
     * An empty cursor refreshes the cached feed items, and any other cursor appends to them.
     */
    fun fetchContentFeed(cursor: String, size: Int): Single<String> {
        return feedApi.getFeed(cursor, size)
            .flatMap { response ->
                // entities carrying neither a post nor a segue are skipped
                val list = response.entities.orEmpty()
                    .filter { it.post != null || it.segue != null }
                cacheFeedItems(list, cursor.isEmpty())
                Single.just(response.cursor)
            }
    }

    /**
     * Caches only the comment entity of the first mapped result, not its profile, then completes.
     * If the mapper yields nothing, the call still completes.
     */
    fun postTempleComment(templeId: String, request: TempleCommentApiRequest): Completable {
        return feedApi.postTempleComment(templeId, request)
            .flatMapCompletable { comment ->
                templeCommentsMapper.map(
                    Pair(
                        templeId,
                        comment
                    )
                ).firstOrNull()?.let {
                    feedCache.addComment(it.postCommentEntity)
                }
                Completable.complete()
            }
    }

    /**
     * Replies are cached under parentId. An empty cursor replaces that parent's cached replies,
     * and the next cursor is returned.
     */
    fun fetchTempleReplies(
        templeId: String,
        parentId: String,
        cursor: String,
        limit: Int
    ): Single<String> {
        return feedApi.getTempleCommentReplies(templeId, parentId, cursor, limit)
            .flatMap { response ->
                val commentEntities = arrayListOf<CommentShortProfileEntity>()
                templeCommentsMapper.mapList(
                    response.comments.map { c ->
                        templeId to c
                    },
                    EpisodeCommentsCollector(commentEntities)
                )

                val profiles = arrayListOf<ShortProfileEntity>()
                val comments = arrayListOf<CommentEntity>()
                commentEntities.forEach {
                    profiles.add(it.shortProfileEntity)
                    comments.add(it.postCommentEntity)
                }
                profileCache.saveShortProfiles(profiles)
                cacheCommentsWithParent(
                    targetPostId = templeId,
                    parentId = parentId,
                    comments = comments,
                    replaceAll = cursor.isEmpty()
                )
                Single.just(response.cursor)
            }
    }

    /**
     * A response without a comment makes the Single fail with FeedException.
     */
    fun fetchPinnedComment(templeId: String) =
        feedApi.getPinnedComment(templeId).map(PinnedCommentExtractor)

    /**
     * The created pinned comment is passed through as it is, without being written to any cache.
     */
    fun createPinnedComment(
        templeId: String,
        request: TempleCommentApiRequest
    ): Single<TempleCommentApiModel> =
        feedApi.createPinnedComment(templeId, request)

    /**
     * Only the remote pinned comment is deleted; no cache entry is changed.
     */
    fun deletePinnedComment(templeId: String, commentId: String): Completable =
        feedApi.deletePinnedComment(templeId, commentId)

    /**
     * Appends every list it receives to the list it was constructed with, so repeated calls
     * accumulate in call order.
     */
    private class TempleCommentsCollector(
        private val list: MutableList<CommentShortProfileEntity>
    ) : Function1<List<CommentShortProfileEntity>, Unit> {

        override fun invoke(p1: List<CommentShortProfileEntity>) {
            list.addAll(p1)
        }
    }

    /**
     * Behaves exactly like TempleCommentsCollector: each received list is appended to the list it
     * was given.
     */
    private class EpisodeCommentsCollector(
        private val list: MutableList<CommentShortProfileEntity>
    ) : Function1<List<CommentShortProfileEntity>, Unit> {

        override fun invoke(p1: List<CommentShortProfileEntity>) {
            list.addAll(p1)
        }
    }

    /**
     * Only entities that carry a post feed cacheFeedPosts. The full list, including segue-only
     * entities, is mapped to feed items.
     */
    private fun cacheFeedItems(list: List<EntityApiModel>, replaceAll: Boolean) {
        cacheFeedPosts(list.mapNotNull { it.post })
        val entities = feedItemEntityMapper.mapList(list)

        if (replaceAll) {
            feedCache.refreshFeedItems(entities)
        } else {
            feedCache.saveFeedItems(entities)
        }

    }

    companion object {
        /**
         * accept builds a Completable.error from the throwable and drops it without subscribing,
         * so as a doOnError callback it lets the upstream error reach the subscriber unchanged.
         */
        object ErrorLoggingConsumer : Consumer<Throwable> {

            override fun accept(t: Throwable) {
                Completable.error(t)
            }
        }

        /**
         * Unwraps the pinned comment; a null comment becomes a FeedException, which fails the
         * stream.
         */
        object PinnedCommentExtractor : Function<PinnedCommentApiResponse, TempleCommentApiModel> {
            override fun apply(response: PinnedCommentApiResponse): TempleCommentApiModel =
                response.comment ?: throw FeedException()
        }

        /**
         * Returns only the total field of the response, which fetchTempleCommentCount uses.
         */
        object TempleTotalMapper : Function<TempleCommentsApiResponse, Int> {
            override fun apply(it: TempleCommentsApiResponse) = it.total
        }

    }


}
