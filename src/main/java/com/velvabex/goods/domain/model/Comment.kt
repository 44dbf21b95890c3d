/*
 * Holds one comment on an offer: its author's profile, timestamps, text, a parent id, and a list
 * of replies of the same type.
 */
package com.velvabex.goods.domain.model

import com.velvabex.profile.data.model.ProfileWithNominationApiModel
import java.util.Date

class Comment(val commentId: String,
              val offerId: String,
              val createdAt: Date,
              val updatedAt: Date,
              val text: String,
              val parentId: String,
              val profile: ProfileWithNominationApiModel,
              val replies: List<Comment>) {
}
