/*
 * Copies a cached MasterProfile into a UserProfileDetail, keeping pid, displayName, nickName and
 * avatar and storing balance in timestamp.
 */
package com.velvabex.container.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.cache.MasterProfile
import com.velvabex.container.model2.UserProfileDetail

class MasterToMasterProfileMapper : SimpleMapper<MasterProfile, UserProfileDetail>() {
    override fun map(from: MasterProfile): UserProfileDetail {
        // A null balance becomes -1, the same marker that ShortProfileBalanceMapper uses for a
        // missing balance.
        return UserProfileDetail(pid = from.pid,
                displayName = from.displayName,
                nickName = from.nickName,
                avatar = from.avatar,
                timestamp = from.balance ?: -1)
    }
}
