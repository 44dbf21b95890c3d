/*
 * RxJava map function that keeps the post profiles whose short profile id is in the given list.
 * Input order is preserved, and ids with no match are simply absent.
 */
package com.velvabex.profile.dao

import com.velvabex.profile.data.entity.PostProfileEntity

import io.reactivex.functions.Function

internal class PostProfileFilter(private val userIds: List<String>) : Function<List<PostProfileEntity>, List<PostProfileEntity>> {
    override fun apply(it: List<PostProfileEntity>): List<PostProfileEntity> {
        val profiles = ArrayList<PostProfileEntity>()
        for (profile: PostProfileEntity in it) {
            if (userIds.contains(profile.shortProfile.id)) {
                profiles.add(profile)
            }
        }
        return profiles
    }
}
