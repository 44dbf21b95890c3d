/*
 * Maps the domain ProfileEditModel field by field onto the SelfProfileEditRequest body that
 * ProfileRemoteDataSource.editProfile sends.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.api.request.SelfProfileEditRequest
import com.velvabex.profile.domain.model.ProfileEditModel

class ProfileEditRequestMapper : SimpleMapper<ProfileEditModel, SelfProfileEditRequest>() {
    override fun map(from: ProfileEditModel) = SelfProfileEditRequest(
            avatarUrl = from.avatarUrl,
            nickname = from.nickName,
            displayName = from.displayName,
            about = from.about,
            birthday = from.birthday,
            city = from.city,
            email = from.email,
            firstName = from.firstName,
            gender = from.gender?.value,
            language = from.language,
            lastName = from.lastName
    )
}
