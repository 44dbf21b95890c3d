/*
 * Contact row for verification requests; every field is fixed except claimRequestStatus, which can
 * be updated in place, and isLoading defaults to false.
 */
package com.velvabex.settings.presentation.model

data class RequestVerificationFriendViewModel(
        val id: String,
        val contactId: String,
        val contactName: String,
        val avatarUrl: String,
        val profileType: Int,
        val displayName: String,
        val nickName: String,
        val userLevel: Int,
        val phoneNumbers: List<String>,
        val badges: List<String>,
        val claimRequestId: String,
        var claimRequestStatus: Int,
        val isClaim: Boolean,
        val isRelated: Boolean,
        val isLoading: Boolean = false
) {
    /**
     * Computed on each read. Uses displayName unless it is blank, so a displayName of " " falls
     * back to nickName.
     */
    val name: String
        get() {
            return if (displayName.isNotBlank()) displayName else nickName
        }
}
