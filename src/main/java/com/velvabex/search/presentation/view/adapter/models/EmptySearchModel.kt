/*
 * Epoxy model for the empty search state. Each bind looks up three views inside the holder's
 * container by id and fills them from the attributes: a message string resource, a click listener
 * for the invite button, and an avatar URL.
 */
package com.velvabex.search.presentation.view.adapter.models

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.presentation.view.widget.NimProgressButton
import com.velvabex.search.presentation.R

@EpoxyModelClass(layout = R.layout.view_search_empty)
abstract class EmptySearchModel : EpoxyModelWithHolder<EmptySearchModel.EmptySearchHolder>() {

    /**
     * This is passed to TextView.setText(Int) as a string resource id, so it must hold a real
     * resource before binding; the default 0 is not one.
     */
    @EpoxyAttribute
    var messageResId: Int = 0

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var avatarUrl: String = ""

    override fun getDefaultLayout() = R.layout.view_search_empty

    override fun bind(holder: EmptySearchHolder) = with(holder) {
        containerView.findViewById<AppCompatTextView>(R.id.tvSearchMessage).setText(messageResId)
        containerView.findViewById<NimProgressButton>(R.id.btnInviteFriends).setOnClickListener(clickListener)
        val avatarView = containerView.findViewById<AppCompatImageView>(R.id.ivSearchAvatar)
        avatarView.loadAvatar(avatarUrl, -16)
        // Returning Unit explicitly makes the with block match bind's Unit return type, whatever
        // loadAvatar returns.
        Unit
    }

    class EmptySearchHolder : BaseEpoxyHolder()
}
