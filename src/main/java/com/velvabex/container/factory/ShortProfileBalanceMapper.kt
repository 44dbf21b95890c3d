/*
 * Turns a cached OwnerInfo into a UserProfileDetail. The injected ShortProfileApiToDomainMapper
 * first converts the nested profile, and its fields are then combined with the owner's balances,
 * with nims going to timestamp and dominims to count.
 */
package com.velvabex.container.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.cache.OwnerInfo
import com.velvabex.container.model2.UserProfileDetail
import com.velvabex.profile.mapper.ShortProfileApiToDomainMapper

class ShortProfileBalanceMapper(private val shortProfileMapper: ShortProfileApiToDomainMapper) : SimpleMapper<OwnerInfo, UserProfileDetail>() {
    override fun map(from: OwnerInfo): UserProfileDetail {
        // The !! throws a NullPointerException when profile is null, so callers must pass an owner
        // that has a profile.
        val profile = shortProfileMapper.map(from.profile!!)
        // -1 marks a balance that the response did not contain
        return UserProfileDetail(
                pid = profile.id,
                name = profile.name,
                displayName = profile.displayName,
                nickName = profile.nickName,
                avatar = profile.avatarUrl,
                level = profile.nominationStatus,
                timestamp = from.balances?.nims ?: -1,
                count = from.balances?.dominims ?: -1
        )
    }
}
