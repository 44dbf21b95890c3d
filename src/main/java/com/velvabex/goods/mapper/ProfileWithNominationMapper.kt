/*
 * Turns a comment author profile into the profile module's ProfileWithNominationApiModel, which
 * pairs a short profile with nomination counts.
 */
package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.entity.CommentProfileEntity
import com.velvabex.profile.data.model.BadgeApiModel
import com.velvabex.profile.data.model.NominationsApiModel
import com.velvabex.profile.data.model.ProfileWithNominationApiModel
import com.velvabex.profile.data.model.ShortProfileApiModel

class ProfileWithNominationMapper : SimpleMapper<CommentProfileEntity, ProfileWithNominationApiModel>() {

    override fun map(from: CommentProfileEntity): ProfileWithNominationApiModel {
        // userId, displayName, nickName, avatarUrl and displayNameOrNickName are all forced with
        // !!. Both displayName and nickName must therefore be present, or mapping throws.
        return ProfileWithNominationApiModel(
            ShortProfileApiModel(
                from.userId!!,
                from.displayNameOrNickName!!,
                from.displayName!!,
                from.nickName!!,
                from.avatarUrl!!,
                from.profileType,
                from.userLevel,
                BadgeApiModel(
                    from.isMaster,
                    false
                ),
                0
            ),
            NominationsApiModel(
                from.nominations?.inboundCount,
                from.nominations?.outboundCount,
                from.nominations?.isNominatedByCurrentUser,
                from.nominations?.nominationsForNextStatus
            )
        )
    }

}
