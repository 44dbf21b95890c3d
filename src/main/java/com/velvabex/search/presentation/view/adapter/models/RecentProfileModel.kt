/*
 * Epoxy model for a recently viewed profile row. bind loads the avatar and sets a background
 * behind it chosen from the role state and highlight flag. It also shows the name and routes row
 * clicks to clickAction. unbind removes the listener, empties the name and clears the image, so a
 * recycled holder shows nothing stale. The holder resolves its two views lazily through viewById.
 */
package com.velvabex.search.presentation.view.adapter.models

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.clear as clearImage
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.profile.data.model.role.RoleState
import com.velvabex.search.presentation.R

@EpoxyModelClass(layout = R.layout.list_item_search_recent_profile)
abstract class RecentProfileModel : EpoxyModelWithHolder<RecentProfileModel.RecentProfileHolder>() {

    @EpoxyAttribute
    var avatarUrl: String = ""

    @EpoxyAttribute
    open var displayName: String = ""

    @EpoxyAttribute
    var followersCount: Int = 0

    @EpoxyAttribute
    var roleState: Int = -1

    @EpoxyAttribute
    var clickAction: (() -> Unit)? = null

    @EpoxyAttribute
    var highlighted = false

    /**
     * The background resource comes from RoleState.getState(roleState) combined with the
     * highlighted flag, so changing either one changes the ring behind the avatar.
     */
    private fun bindAvatar(view: ImageView) {
        view.setBackgroundResourceCompat(RoleState.getState(roleState).getNimbBgForSearchResId(highlighted))
    }

    override fun getDefaultLayout() = R.layout.list_item_search_recent_profile

    override fun bind(holder: RecentProfileHolder) = with(holder) {
        avatarView.also { iv ->
            iv.loadAvatar(avatarUrl)
            bindAvatar(iv)
        }
        displayNameView.setText(displayName)
        // The lambda reads clickAction when the click happens, so a null action turns the click
        // into a no-op instead of failing.
        containerView.onClick { clickAction?.invoke() }
    }

    override fun unbind(holder: RecentProfileHolder) {
        holder.containerView.setOnClickListener(null)
        holder.displayNameView.text = ""
        holder.avatarView.clearImage()
    }

    /**
     * Views are looked up lazily by id the first time they are used, not in bind.
     */
    class RecentProfileHolder : BaseEpoxyHolder() {
        val avatarView by viewById<ImageView>(R.id.ivSearchAvatar)

        val displayNameView by viewById<TextView>(R.id.tvSearchUserName)
    }
}
