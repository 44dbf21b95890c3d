/*
 * Declares the achievement data operations as RxJava types: one-shot reads return Single, the live
 * list is a Flowable, and the sync and claim actions return Completable.
 */
package com.velvabex.achievements.cache

import com.velvabex.achievements.domain.model.Achievement
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface AchievementsRepository {

    fun getAchievementIds(): Single<String>
    fun observeAchievements(): Flowable<List<Achievement>>
    fun syncAchievements(): Completable
    fun getAchievement(achieveId: String): Single<Achievement>
    fun claimAchievement(achieveId: String): Completable
}
