/*
 * Copies each field of a domain Episode into an EpisodeViewModel, flattening the episode's
 * container into its id and name.
 */
package com.velvabex.show.presentation.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.domain.model.show.Episode
import com.velvabex.show.presentation.model.EpisodeViewModel

class EpisodeViewModelMapper : SimpleMapper<Episode, EpisodeViewModel>() {
    override fun map(from: Episode): EpisodeViewModel {
        // Arguments are positional, so reordering EpisodeViewModel's constructor would silently
        // swap same-typed fields; container id and name land in templeId and templeName.
        return EpisodeViewModel(
            from.id,
            from.description,
            from.index,
            from.postId,
            from.thumbnailUrl,
            from.url,
            from.profile,
            from.createdAt,
            from.height,
            from.width,
            from.contentType,
            from.commentCount,
            from.nimCount,
            from.container.id,
            from.container.name
        )
    }
}
