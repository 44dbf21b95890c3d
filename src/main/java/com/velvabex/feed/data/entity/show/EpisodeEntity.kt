/*
 * Holds an immutable episode record whose constructor fields take part in data-class equality,
 * plus one mutable profile slot set after construction.
 */
package com.velvabex.feed.data.entity.show

import com.velvabex.container.model.ContainerIdentity
import com.velvabex.profile.data.entity.ShortProfileWithNominationEntity

data class EpisodeEntity(val id: String,
                         val parentId: String,
                         val description: String,
                         val url: String,
                         val thumbnailUrl: String,
                         val profileId: String,
                         val postId: String,
                         val index: Int,
                         val createdAt: Long,
                         val height: Int,
                         val width: Int,
                         val contentType: Int,
                         val commentCount: Int,
                         val nimCount: Int,
                         val container: ContainerIdentity
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and
     * copy() returns an instance with it reset to null.
     */
    var shortProfileWithRelationshipEntity: ShortProfileWithNominationEntity? = null
}
