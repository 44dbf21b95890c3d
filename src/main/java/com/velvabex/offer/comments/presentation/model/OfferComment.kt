/*
 * Display model of one comment: dates already formatted as text, the author's profile, and nested
 * replies of the same type.
 */
package com.velvabex.offer.comments.presentation.model

import com.velvabex.profile.data.model.ProfileWithNominationApiModel

class OfferComment(
        val commentId: String,
        val offerId: String,
        val createdAt: String,
        val updatedAt: String,
        val text: String,
        val parentId: String,
        val profile: ProfileWithNominationApiModel,
        val replies: List<OfferComment>
)
