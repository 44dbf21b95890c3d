/*
 * Gson wrapper for the accounts array; getSelfCommunityAccounts treats a null list as empty.
 */
package com.velvabex.profile.aggregate

import com.google.gson.annotations.SerializedName

data class CommunityAccountListResponse(
        @SerializedName("accounts")
        val communityAccounts: List<CommunityProfileResponse>?
)
