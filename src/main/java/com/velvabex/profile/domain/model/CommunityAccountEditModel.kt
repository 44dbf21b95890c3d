/*
 * Holds pending community account edits; every field starts null, meaning unchanged.
 */
package com.velvabex.profile.domain.model

data class CommunityAccountEditModel(
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var displayName: String? = null,
    var about: String? = null
) {
    /**
     * Compares with an all-null instance, so any non-null field counts as a change.
     */
    fun isModified() = this != CommunityAccountEditModel()
}
