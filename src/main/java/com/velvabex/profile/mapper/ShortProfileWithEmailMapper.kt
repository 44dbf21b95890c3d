/*
 * Maps a ShortProfileWithEmailEntity to a ProfileWithEmail. It passes the nested short profile
 * entity to the injected ShortProfileEntityToDomainMapper and copies the email unchanged; there is
 * no reverse direction.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.ShortProfileWithEmailEntity
import com.velvabex.profile.domain.model.ProfileWithEmail

class ShortProfileWithEmailMapper(
    private val shortProfileMapper: ShortProfileEntityToDomainMapper
) : SimpleMapper<ShortProfileWithEmailEntity, ProfileWithEmail>() {

    override fun map(from: ShortProfileWithEmailEntity): ProfileWithEmail = from.run {
        ProfileWithEmail(
            profile = shortProfileMapper.map(shortProfileEntity),
            email = email
        )
    }

}
