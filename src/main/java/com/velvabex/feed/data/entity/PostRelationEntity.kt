/*
 * Optional ids tagged with a required feedFrom value.
 */
package com.velvabex.feed.data.entity

data class PostRelationEntity(
    val postId: String? = null,
    val containerId: String? = null,
    val profileId: String? = null,
    val feedFrom: Int,
    val segueType: Int? = null
) {
    /**
     * As a body property, equality and copy ignore it.
     */
    var relationId = 0
}
