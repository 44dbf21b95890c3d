/*
 * Epoxy model that shows one comment string in a TextView, replacing its text on every bind; it
 * sets no listeners and overrides no unbind.
 */
package com.velvabex.court.presentation.view.models

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.court.R

@EpoxyModelClass
abstract class CourtCommentModel : EpoxyModelWithHolder<CourtCommentModel.CommentHolder>() {

    /**
     * Defaults to an empty string, so a model built without a comment shows blank text.
     */
    @EpoxyAttribute
    var comment: String = ""

    override fun bind(holder: CommentHolder) {
        super.bind(holder)

        holder.commentView.run {
            text = comment
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_court_comment
    }

    class CommentHolder : BaseEpoxyHolder() {
        val commentView by viewById<AppCompatTextView>(R.id.view_court_comment_review_comment)
    }
}
