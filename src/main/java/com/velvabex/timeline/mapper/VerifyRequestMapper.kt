/*
 * Flattens a domain VerifyRequest into a view model, moving the fields of the requester's profile
 * up to the top level.
 */
package com.velvabex.timeline.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.timeline.domain.model.VerifyRequest
import com.velvabex.timeline.presentation.model.VerifyRequestViewModel

class VerifyRequestMapper : SimpleMapper<VerifyRequest, VerifyRequestViewModel>() {

    /**
     * Some profile fields are renamed on the way: displayName becomes userName and avatarUrl
     * becomes profileAvatar. The nested Profile object itself is not kept, and both dates are
     * passed through unchanged.
     */
    override fun map(from: VerifyRequest): VerifyRequestViewModel {
        return VerifyRequestViewModel(
                requestId = from.requestId,
                userId = from.profile.userId,
                userName = from.profile.displayName,
                profileType = from.profile.profileType,
                profileAvatar = from.profile.avatarUrl,
                createdAt = from.createdAt,
                updatedAt = from.updatedAt
        )
    }
}
