/*
 * Maps each PostStatus value to a fixed SegueViewModel singleton; the when has no else, so each
 * new PostStatus value needs its own branch here.
 */
package com.velvabex.show.presentation.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.domain.model.post.PostStatus
import com.velvabex.show.presentation.model.SegueViewModel

class SegueViewModelMapper : SimpleMapper<PostStatus, SegueViewModel>() {
    override fun map(from: PostStatus): SegueViewModel = when (from) {
        PostStatus.Success -> SegueViewModel.PeopleAroundSegue
        PostStatus.Failure -> SegueViewModel.PeopleYouMayKnowSegue
        PostStatus.Idle -> SegueViewModel.FindFriendsSegue
        PostStatus.Loading -> SegueViewModel.InviteFriendsSegue
        // Empty maps to UnknownSegue, whose position is -1.
        PostStatus.Empty -> SegueViewModel.UnknownSegue
    }
}
