/*
 * Copies a cached MajorProfile into a UserProfile, passing pid, displayName, nickName, avatar,
 * balance and electionBalance positionally in that order.
 */
package com.velvabex.container.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.cache.MajorProfile
import com.velvabex.container.model2.UserProfile

class MajorProfileMapper : SimpleMapper<MajorProfile, UserProfile>() {
    override fun map(from: MajorProfile): UserProfile {
        return UserProfile(from.pid, from.displayName, from.nickName, from.avatar, from.balance, from.electionBalance)
    }
}
