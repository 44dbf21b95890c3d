/*
 * Gson model of a show: its episodes, counters, price, purchase and closed flags, moderation rule
 * and participants.
 */
package com.velvabex.feed.data.model

import com.google.gson.annotations.SerializedName

class ShowInfoApiModel {

    @SerializedName("episodes")
    val episodes: List<EpisodeApiModel>? = null

    /**
     * Like episodesTotal and the two newEpisodes counters, this stays 0 when the key is absent.
     */
    @SerializedName("episodesFree")
    val episodesFree: Int = 0

    @SerializedName("episodesTotal")
    val episodesTotal: Int = 0

    @SerializedName("isPurchased")
    val purchased: Boolean = false

    @SerializedName("isClosed")
    val closed: Boolean = false

    /**
     * A Boolean? unlike the other flags, so when the key is absent it reads as null rather than
     * false.
     */
    @SerializedName("isSystem")
    val system: Boolean? = null

    @SerializedName("price")
    val price: Int = 0

    @SerializedName("moderationRule")
    val moderationRule: EpisodeAccessApiModel? = null

    @SerializedName("participants")
    val participants: ParticipantsApiModel? = null

    @SerializedName("newEpisodesCount")
    val newEpisodesCount: Int = 0

    @SerializedName("newEpisodesCountLimit")
    val newEpisodesCountLimit: Int = 0
}
