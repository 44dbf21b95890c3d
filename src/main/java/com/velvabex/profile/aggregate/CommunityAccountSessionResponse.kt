/*
 * Gson response holding one nullable session id, returned unchanged by getCommunityAccountSession.
 */
package com.velvabex.profile.aggregate

import com.google.gson.annotations.SerializedName

data class CommunityAccountSessionResponse(
        @SerializedName("sessionId")
        val sessionId: String?
)
