/*
 * Post message payload with post and episode ids, plus the owner's name, avatar and thumbnail.
 */
package com.velvabex.chat.presentation.view.model

class PostContent(
        val postId: String,
        val episodeId: String,
        val nameOwnersPost: String,
        val urlOwnersAvatar: String,
        val thumbnail: String
) : MessageContent()
