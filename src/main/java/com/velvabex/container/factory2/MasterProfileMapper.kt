/*
 * Copies a UserProfileDetail into a MasterProfileViewModel; identity fields keep their names,
 * while timestamp feeds nimBalance, count feeds dominimBalance and level feeds role.
 * ContainerPresenter compares the pid set here with the user's id.
 */
package com.velvabex.container.factory2

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.model2.UserProfileDetail
import com.velvabex.container.presentation.model.MasterProfileViewModel

class MasterProfileMapper : SimpleMapper<UserProfileDetail, MasterProfileViewModel>() {

    override fun map(from: UserProfileDetail): MasterProfileViewModel {
        return MasterProfileViewModel(
            pid = from.pid,
            displayName = from.displayName,
            nickName = from.nickName,
            avatar = from.avatar,
            nimBalance = from.timestamp,
            dominimBalance = from.count,
            role = from.level
        )
    }
}
