/*
 * Routes a feed PostBase to the mapper for its subtype, so a ShowPost becomes a ShowViewModel and
 * a PostStatus becomes a SegueViewModel, both returned as ScreenViewModel.
 */
package com.velvabex.show.presentation.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.feed.domain.model.post.PostBase
import com.velvabex.feed.domain.model.post.PostStatus
import com.velvabex.feed.domain.model.post.ShowPost
import com.velvabex.show.presentation.model.ScreenViewModel

class FeedItemViewModelMapper(
    private val showViewModelMapper: ShowViewModelMapper,
    private val segueViewModelMapper: SegueViewModelMapper
) : SimpleMapper<PostBase, ScreenViewModel>() {
    override fun map(from: PostBase): ScreenViewModel {
        return when (from) {
            is ShowPost -> showViewModelMapper.map(from)
            is PostStatus -> segueViewModelMapper.map(from)
            else -> throwIllegalArgument("Only show and segue allowed")
        }
    }
}
