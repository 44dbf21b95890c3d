/*
 * Groups an optional post and an optional episode; the type and userId arguments are not stored.
 */
package com.velvabex.court.presentation.model

class ClaimContentModel(
    type: String,
    val post: PostModel?,
    val episode: EpisodeModel?,
    userId: String
) {

}
