/*
 * RxJava map function that keeps the short profiles whose id is in the given list, in input order.
 */
package com.velvabex.profile.dao

import com.velvabex.profile.data.entity.ShortProfileEntity

import io.reactivex.functions.Function

internal class ShortProfileFilter(private val userIds: List<String>) : Function<List<ShortProfileEntity>, List<ShortProfileEntity>> {
    override fun apply(it: List<ShortProfileEntity>): List<ShortProfileEntity> =
            it.filter { userIds.contains(it.id) }
}
