/*
 * Maps a purchaser profile response to the domain PurchaserProfile, turning null texts into empty
 * strings.
 */
package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.PurchaserProfile
import com.velvabex.goods.data.response.model.PurchaserProfileApiModel

class PurchaserProfileMapper : SimpleMapper<PurchaserProfileApiModel, PurchaserProfile>() {

    override fun map(from: PurchaserProfileApiModel): PurchaserProfile {
        // Arguments are positional. The golden flag is true only when badges contains "golden". A
        // null badges list or a null isMaster counts as false.
        return PurchaserProfile(
                from.userId.orEmpty(),
                from.profileType,
                from.displayName.orEmpty(),
                from.nickName.orEmpty(),
                from.avatarUrl.orEmpty(),
                from.userLevel,
                from.badges?.contains("golden") ?: false,
                from.isMaster ?: false
        )
    }

}
