/*
 * Turns a list of comment items and a more-pages flag into Epoxy models: one comment row per item,
 * in list order, then a progress row when more pages exist. Each row gets a click listener and a
 * long-click listener built from the item's wrapper, its resolved profile type, this controller
 * and the item's selection flag.
 */
package com.velvabex.comments.presentation.view.adapter

import com.airbnb.epoxy.Typed2EpoxyController
import com.velvabex.base.data.serializer.ProfileType
import com.velvabex.base.presentation.view.adapter.ProgressModel_
import com.velvabex.comments.domain.model.CommentListItem
import com.velvabex.comments.domain.model.CommentWrapper
import com.velvabex.comments.presentation.view.adapter.model.CommentModelBuilder

class CommentsEpoxyController : Typed2EpoxyController<List<CommentListItem>, Boolean>() {

    /**
     * Must be assigned before the first build, because buildModels reads it and an unset lateinit
     * throws.
     */
    lateinit var progressViewModel: ProgressModel_

    var onProfileClickListener: ((profileId: String, type: ProfileType) -> Unit)? = null

    var onItemSelectedListener: ((CommentWrapper) -> Unit)? = null

    override fun buildModels(comments: List<CommentListItem>, hasMore: Boolean) {
        comments.forEach {
            addComment(it)
        }
        // Added only when hasMore is true, and after every comment row, so the progress row always
        // comes last.
        progressViewModel.addIf(hasMore, this)
    }


    private fun addComment(item: CommentListItem) {
        // A missing profile type falls back to 0
        val type = ProfileType.getByValue(item.commentWrapper.commentData.profile.profileType ?: 0)
        // The model id is the prefix plus the wrapper id, so id "42" becomes "comment42"; wrapper
        // ids must be unique within the list for Epoxy's diffing.
        CommentModelBuilder()
            .id(COMMENT_PREFIX + item.commentWrapper.id)
            .avatarUrl(item.commentWrapper.commentData.profile.avatarUrl)
            .name(item.commentWrapper.commentData.profile.name)
            .profileType(type)
            .text(item.commentWrapper.rendered)
            .time(item.commentWrapper.time)
            .isSelected(item.isSelected)
            .onClickListener(
                CommentClickListener(
                    item.commentWrapper,
                    type,
                    this,
                    item.commentWrapper,
                    item.isSelected
                )
            )
            .onLongClickListener(
                CommentLongClickListener(
                    item.commentWrapper,
                    type,
                    this,
                    item.commentWrapper,
                    item.isSelected
                )
            )
            .addTo(this)
    }

    companion object {
        private const val COMMENT_PREFIX = "comment"
    }
}
