/*
 * Epoxy model that inflates the court disable-button layout, reusing the post-in-review holder
 * type and adding no attributes.
 */
package com.velvabex.court.presentation.view.models

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.court.R

abstract class DisableButtonModel : EpoxyModelWithHolder<PostInReviewBlockModel.PostInReviewHolder>() {


    override fun getDefaultLayout(): Int {
        return R.layout.view_court_disable_button
    }
}
