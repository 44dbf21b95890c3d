/*
 * Comment record mapped by Gson, with every field nullable. children nests replies of the same
 * type, so a comment tree has any depth.
 */
package com.velvabex.goods.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

class CommentEntity {

    @SerializedName("commentId")
    val commentId: String? = null

    @SerializedName("offerId")
    val offerId: String? = null

    @SerializedName("createdAt")
    val createdAt: Date? = null

    @SerializedName("text")
    val text: String? = null

    @SerializedName("profile")
    val profile: CommentProfileEntity? = null

    /**
     * Unlike the fields above, this one has no SerializedName, so its JSON key follows Gson's
     * field naming.
     */
    val children: List<CommentEntity>? = null

}
