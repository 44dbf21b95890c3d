/*
 * Reads short profiles from storage supplied by subclasses and keeps those whose ids are in a
 * given list. It can do this synchronously with filter, or as a Single mapped through
 * ShortProfileFilter; both keep storage order.
 */
package com.velvabex.profile.dao

import com.velvabex.profile.data.entity.ShortProfileEntity

import io.reactivex.Single

abstract class ShortProfileCache {

    abstract fun getAllShortProfiles(): List<ShortProfileEntity>

    abstract fun getAllShortProfilesSingle(): Single<List<ShortProfileEntity>>

    open fun filterShortProfiles(userIds: List<String>): List<ShortProfileEntity> =
            getAllShortProfiles()
                    .filter { userIds.contains(it.id) }

    open fun getShortProfilesByIds(userIds: List<String>): Single<List<ShortProfileEntity>> =
            getAllShortProfilesSingle()
                    .map(ShortProfileFilter(userIds))
}
