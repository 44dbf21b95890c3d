/*
 * Maps a profile to a one-element list holding its media account id, using an empty string when
 * that id is null.
 */
package com.velvabex.profile.cache

import com.velvabex.profile.data.entity.ProfileEntity

import io.reactivex.functions.Function

object MediaAccountIdsMapper : Function<ProfileEntity, List<String>> {
    override fun apply(it: ProfileEntity): List<String> =
            listOf(it.profileAdditionalInfoEntity.mediaAccount ?: "")
}
