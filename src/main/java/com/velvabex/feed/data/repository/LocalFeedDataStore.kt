/*
 * Turns cached posts, feed entries and comments into reactive streams that carry author profiles.
 * Each observing method passes a cache Flowable through switchMap into toShowPosts or toFeedItems.
 * Those load post profiles once per emission, pair each post with its profile by id, and drop any
 * post whose profile is not found. Episode profiles and participants are then written into the
 * show info in place. Comments are joined with short profiles in a similar way, and the remaining
 * methods hand flags, last-seen episodes and nim updates to the feed cache.
 */
package com.velvabex.feed.data.repository

import com.velvabex.base.extensions.CompletableFactory
import com.velvabex.comments.data.entity.CommentEntity
import com.velvabex.comments.data.entity.CommentShortProfileEntity
import com.velvabex.feed.cache.FeedCache
import com.velvabex.feed.data.entity.FeedEntity
import com.velvabex.feed.data.entity.show.EpisodeEntity
import com.velvabex.feed.data.entity.show.FeedItemEntity
import com.velvabex.feed.data.entity.show.PostWithShowEntity
import com.velvabex.feed.data.entity.show.PostWithShowWithEpisodesEntity
import com.velvabex.feed.data.entity.show.ShowInfoWithEpisodesEntity
import com.velvabex.feed.data.entity.show.ShowPostsWithProfileEntity
import com.velvabex.profile.cache.ProfileCache
import com.velvabex.profile.data.entity.PostProfileEntity

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

class LocalFeedDataStore(
        private val feedCache: FeedCache,
        private val profileCache: ProfileCache
) {

    /**
     * Takes the head of the list; an empty list, for example when the post's profile was not
     * found, makes first() throw and errors the stream.
     */
    private object FirstShowSelector : Function<List<ShowPostsWithProfileEntity>, ShowPostsWithProfileEntity> {

        override fun apply(it: List<ShowPostsWithProfileEntity>) = it.first()
    }

    /**
     * With switchMap, a new feed emission cancels the profile lookup still running for the
     * previous one, so only the latest list is enriched.
     */
    fun fetchUserFeed(userId: String) = feedCache.observeUserFeed(userId)
            .switchMap(Function { toShowPosts(it) })

    fun fetchContainerFeed(containerId: String) = feedCache.observeContainerPosts(containerId)
            .switchMap(Function { toShowPosts(it) })

    /**
     * Wraps the single post in a list to reuse toShowPosts, then unwraps the one result.
     */
    fun fetchShowPost(showId: String) = feedCache.observePost(showId)
            .switchMap(Function<PostWithShowWithEpisodesEntity, Flowable<List<ShowPostsWithProfileEntity>>> { toShowPosts(listOf(it)) })
            .map(FirstShowSelector)

    fun fetchEpisodes(episodeId: String) = feedCache.observeEpisode(episodeId)

    /**
     * Loads each distinct author once; comments by A, B, A query [A, B]. If only A comes back, two
     * entries result, in comment order.
     */
    fun fetchPostComments(postId: String): Flowable<List<CommentShortProfileEntity>> =
            feedCache.observeComments(postId)
                    .switchMap(Function { commentEntityList ->
                        val result = ArrayList<CommentShortProfileEntity>()

                        return@Function profileCache.getShortProfilesByIdsSingle(
                                commentEntityList.asSequence().map(ProfileIdSelector).distinct().toList())
                                .map(Function {
                                    // This map fills result as a side effect and its own return
                                    // value is dropped; the later map emits the filled list.
                                    commentEntityList.forEach { comment ->
                                        it.find {
                                            it.id == comment.profileId
                                        }?.also {
                                            result.add(CommentShortProfileEntity(comment, it))
                                        }
                                    }
                                })
                                .toFlowable()
                                .map(Function {
                                    return@Function result
                                })
                    })

    /**
     * Maps a comment to its author id, substituting a fixed fallback for a null id so the lookup
     * list holds no nulls.
     */
    private object ProfileIdSelector: (CommentEntity) -> String{
        override fun invoke(item: CommentEntity) = item.profileId ?: ""
    }

    /**
     * Unlike fetchShowFeed, this goes through toFeedItems, so segue entries stay in the stream.
     */
    fun fetchContentFeed() = feedCache.observeFeedEntities().switchMap(Function { toFeedItems(it) })

    fun fetchShowFeed() = feedCache.observeFeed().switchMap(Function { toShowPosts(it) })

    /**
     * Pairs the first cached post with that id with the first profile loaded for its author; an
     * empty list at either step makes first() throw.
     */
    fun fetchPostWithProfile(postId: String) = feedCache.getPostsById(postId)
            .flatMap(Function { list ->
                val post = list.first()
                profileCache.getPostProfilesByIds(listOf(post.profileId))
                        .flatMap(Function { Single.just(post to it.first()) })
            })

    fun getPostProfilesByIds(listOfIds: List<String>) = profileCache
            .getPostProfilesByIds(listOfIds)

    /**
     * Reads the profiles synchronously and writes them into the entity; with no participant ids
     * the cache is not queried and participants keep their old value.
     */
    private fun attachParticipants(entity: ShowInfoWithEpisodesEntity) {
        val participantIds = entity.participantIds
        if (participantIds.isEmpty()) {
            return
        }
        entity.participants = profileCache.getShortProfilesByIds(participantIds.toList())
    }

    /**
     * Sets each episode's relationship entity in place to the first profile whose id matches, or
     * null when none does. Callers rely on this mutation, not on the returned list.
     */
    private fun attachEpisodeProfiles(list: List<EpisodeEntity>): List<EpisodeEntity> {
        val profileIds = list.map { it.profileId }
        if (profileIds.isEmpty()) {
            return list
        }

        val relationships = profileCache.getShortProfilesWithNomination(profileIds.toList())
        return list.map { episode ->
            val shortProfileWithRelationshipEntity = relationships.firstOrNull {
                episode.profileId == it.shortProfileEntity.id
            }
            episode.shortProfileWithRelationshipEntity = shortProfileWithRelationshipEntity
            episode
        }
    }

    /**
     * Gathers author ids from the feed entries that hold a post. It loads their profiles once and
     * zips them with the same list, so the result emits one list per input list.
     */
    private fun toFeedItems(list: List<FeedEntity>): Flowable<List<FeedItemEntity>> {
        val posts = list
                .mapNotNull { it.showEntity?.postEntity }
        val profileIds = posts
                .map { it.profileId }

        return getPostProfilesByIds(profileIds)
                .toFlowable()
                .zipWith(
                        Flowable.just(list),
                        BiFunction { profileEntity: List<PostProfileEntity>, posts: List<FeedEntity> ->
                            zipFeedItems(posts, profileEntity)
                        })
                .map(Function { list ->
                    list.map { entity ->
                        when (entity) {
                            is ShowPostsWithProfileEntity -> {
                                // Only show entries carry show info to enrich; segues pass through
                                // unchanged.
                                entity.showInfoEntity?.let { showInfo ->
                                    // the episodes themselves get their profiles attached
                                    attachEpisodeProfiles(showInfo.episodes)
                                    attachParticipants(showInfo)
                                }
                            }
                        }
                        entity
                    }
                })
    }

    /**
     * Same steps as toFeedItems, but every input item has a post, so every author id is looked up.
     */
    private fun toShowPosts(list: List<PostWithShowWithEpisodesEntity>): Flowable<List<ShowPostsWithProfileEntity>> {
        val profileIds = list
                .map { it.postEntity.profileId }
        return getPostProfilesByIds(profileIds)
                .toFlowable()
                .zipWith(
                        Flowable.just(list),
                        BiFunction { profileEntity: List<PostProfileEntity>, posts: List<PostWithShowWithEpisodesEntity> ->
                            zipShowPosts(posts, profileEntity)
                        })
                .map(Function { list ->
                    list.map { entity ->
                        entity.showInfoEntity?.let { showInfo ->
                            // the episodes themselves get their profiles attached
                            attachEpisodeProfiles(showInfo.episodes)
                            attachParticipants(showInfo)
                        }
                        entity
                    }
                })
    }

    /**
     * Keeps post order and skips posts with no loaded profile; posts by A, B, C with profiles [A,
     * C] give two results.
     */
    private fun zipShowPosts(posts: List<PostWithShowWithEpisodesEntity>,
                             profileEntities: List<PostProfileEntity>): List<ShowPostsWithProfileEntity> {
        val res = ArrayList<ShowPostsWithProfileEntity>()

        for (showWithProfiles in posts) {
            val profile = profileEntities
                    .firstOrNull { showWithProfiles.postEntity.profileId == it.shortProfile.id }

            if (profile != null) {
                res.add(ShowPostsWithProfileEntity(
                        showWithProfiles.postEntity,
                        showWithProfiles.showInfoEntity,
                        profile))
            }
        }
        return res
    }

    /**
     * A single entry can add a show post and then its segue, so one entry may yield zero, one or
     * two items.
     */
    private fun zipFeedItems(feedItems: List<FeedEntity>,
                             profileEntities: List<PostProfileEntity>): List<FeedItemEntity> {
        val res = ArrayList<FeedItemEntity>()
        for (feed in feedItems) {
            val item = feed.showEntity
            if (item != null) {
                val profile = profileEntities
                        .find { it.shortProfile.id == item.postEntity?.profileId }
                if (item.postEntity != null && profile != null) {
                    res.add(ShowPostsWithProfileEntity(
                            item.postEntity,
                            item.showInfoEntity,
                            profile))
                }
            }
            val segue = feed.segue
            if (segue != null) {
                res.add(segue)
            }
        }
        return res
    }

    fun updateLastSeenEpisode(showId: String, episodeId: String): Completable {
        return feedCache.updateLastSeenEpisode(showId, episodeId)
    }

    /**
     * Passes both ids straight to the cache's observer and emits nothing when that Maybe completes
     * empty.
     */
    fun fetchLastSeenEpisodeId(showId: String, episodeId: String): Maybe<String> {
        return feedCache.observeLastSeenEpisodeId(showId, episodeId)
    }

    /**
     * Backed by the share-dialog flag, not by feed contents; the next two methods are backed by the
     * feed tutorial flag.
     */
    fun consumeShareDialogFlag(): Single<Boolean> {
        return feedCache.consumeShareDialogFlag()
    }

    fun isFeedTutorialShown(): Single<Boolean> {
        return feedCache.isFeedTutorialShown()
    }

    fun setFeedTutorialShown(shown: Boolean): Completable {
        return feedCache.setFeedTutorialShown(shown)
    }

    fun addNimsToEpisode(episodeId: String, nimAmount: Int): Completable {
        // fromAction defers the cache write until subscription; calling this method alone changes
        // nothing.
        return Completable.fromAction {
            feedCache.addNimsToEpisode(episodeId, nimAmount)
        }
    }

    fun removeShow(showId: String): Completable {
        return CompletableFactory.fromAction { feedCache.markShowAsSeen(showId) }
    }

    /**
     * Puts a cached post at the top of the feeds. The post's show info, when it has one, is
     * already stored with the post and stays as it is.
     */
    fun insertPostToFeed(postId: String) {
        // Blocks the calling thread until the post lookup finishes and throws if no post has that
        // id.
        feedCache.savePostWithShow(PostWithShowEntity(feedCache.getPostsById(postId).blockingGet().first(), null))
    }
}
