/*
 * Copies a UserProfile into a MajorProfileViewModel; identity fields keep their names, while karma
 * becomes nimBalance and coins becomes dominimBalance.
 */
package com.velvabex.container.factory2

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.model2.UserProfile
import com.velvabex.container.presentation.model.MajorProfileViewModel

class MajorProfileMapper : SimpleMapper<UserProfile, MajorProfileViewModel>() {
    override fun map(from: UserProfile): MajorProfileViewModel {
        return MajorProfileViewModel(
            pid = from.pid,
            displayName = from.displayName,
            nickName = from.nickName,
            avatar = from.avatar,
            nimBalance = from.karma,
            dominimBalance = from.coins)
    }
}
