/*
 * Supplies the layout for a fixed block shown for a post under review; it binds no data.
 */
package com.velvabex.court.presentation.view.models

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.court.R

abstract class PostInReviewBlockModel : EpoxyModelWithHolder<PostInReviewBlockModel.PostInReviewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.view_court_post_in_review_block
    }

    class PostInReviewHolder : BaseEpoxyHolder()
}
