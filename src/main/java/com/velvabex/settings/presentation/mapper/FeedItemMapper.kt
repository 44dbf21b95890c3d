package com.velvabex.settings.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.domain.model.post.ShowPost
import com.velvabex.settings.presentation.model.PostViewModel

class FeedItemMapper : SimpleMapper<ShowPost, PostViewModel>() {

    override fun map(from: ShowPost): PostViewModel {
        // index is the show's episode count from the post's showInfo, not any list position.
        return PostViewModel(from.postId, from.showInfo.episodesTotal, from.postContent)
    }
}
