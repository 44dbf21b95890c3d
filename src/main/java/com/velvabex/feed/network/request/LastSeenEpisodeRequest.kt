/*
 * Wraps one episode id as the episodeId body of setLastSeenEpisode.
 */
package com.velvabex.feed.network.request

import com.google.gson.annotations.SerializedName

class LastSeenEpisodeRequest(
        @SerializedName("episodeId")
        private val episodeId: String
)
