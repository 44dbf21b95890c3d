/*
 * Sends each call to either the local cache store or the remote store. Only getAchievement uses
 * both: it reads the cache first and goes to the remote store when the cache has nothing for the
 * id.
 */
package com.velvabex.achievements.cache

import com.velvabex.achievements.core.factory.AchievementsCacheRepository
import com.velvabex.achievements.core.factory.AchievementsRemoteRepository
import com.velvabex.achievements.domain.model.Achievement
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class AchievementsRepositoryImpl(
    private val localDataStore: AchievementsCacheRepository,
    private val remoteDataStore: AchievementsRemoteRepository
) : AchievementsRepository {

    override fun getAchievementIds(): Single<String> = remoteDataStore.refreshAchievements()

    override fun observeAchievements(): Flowable<List<Achievement>> = localDataStore.observeAchievements()

    /**
     * Sync here only clears the local cache and makes no remote call.
     */
    override fun syncAchievements(): Completable = localDataStore.clearCache()
    /**
     * When the cached list is empty, filter makes the Maybe complete empty. switchIfEmpty then
     * subscribes the remote fetch and reads the cache again. Example: the cache holds [], the
     * fetch runs, the second read returns [a], and a is emitted.
     */
    override fun getAchievement(achieveId: String): Single<Achievement> = localDataStore
        .getAchievements(achieveId)
        .filter(NonEmptyPredicate)
        .switchIfEmpty(
            remoteDataStore.fetchAchievement(achieveId)
                .andThen(localDataStore.getAchievements(achieveId))
        )
        .map(FirstItemMapper)

    override fun claimAchievement(achieveId: String): Completable = remoteDataStore.openAchievement(achieveId)


    private object NonEmptyPredicate : Predicate<List<Achievement>> {
        override fun test(achievements: List<Achievement>): Boolean = achievements.isNotEmpty()
    }

    private object FirstItemMapper : Function<List<Achievement>, Achievement> {
        /**
         * first() throws NoSuchElementException on an empty list, so a refetch that still leaves
         * the cache empty ends the Single with that error.
         */
        override fun apply(achievements: List<Achievement>): Achievement = achievements.first()

    }
}
