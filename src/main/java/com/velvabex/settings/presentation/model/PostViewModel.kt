/*
 * Holds a post's id and content, plus an index that FeedItemMapper fills from episodesTotal.
 */
package com.velvabex.settings.presentation.model

import com.velvabex.feed.domain.model.PostContent

class PostViewModel(val id: String,
                    val index: Int,
                    val postContent: PostContent
)
