/*
 * Renders one timeline row about a role being gained or lost. Epoxy sets the attributes, then bind
 * maps the roleState integer to a RoleState whose resources supply the title, badge background and
 * badge text. hasRole picks the gained or lost wording and whether a remote avatar or a fixed icon
 * is shown, and unbind undoes the avatar load and the click listener.
 */
package com.velvabex.timeline.presentation.adapter.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.image.clear
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.profile.data.model.role.RoleState
import com.velvabex.timeline.presentation.R

@EpoxyModelClass(layout = R.layout.adapter_profile_timeline_role)
abstract class TimelineRoleModel : EpoxyModelWithHolder<TimelineRoleHolder>() {

    @EpoxyAttribute
    @JvmField
    var hasRole: Boolean = false

    @EpoxyAttribute
    open var avatarUrl: String? = null

    @EpoxyAttribute
    var onItemClick: ((Int) -> Unit)? = null

    @EpoxyAttribute
    var roleState: Int = -1

    @EpoxyAttribute
    var timeText: String = ""

    override fun getDefaultLayout(): Int = R.layout.adapter_profile_timeline_role

    override fun bind(holder: TimelineRoleHolder) {

        holder.containerView.onClick {
            // The raw roleState integer is passed to the callback, not the resolved RoleState.
            onItemClick?.invoke(roleState)
        }

        holder.timeView.text = timeText

        val context = holder.containerView.context
        val state = RoleState.getState(roleState)

        holder.tvTimelineTitle.text = if (hasRole) {
            // A null avatarUrl is loaded as an empty string.
            holder.avatarView.loadAvatar(avatarUrl ?: "", -32)
            context.getString(state.textGetRoleResId)
        } else {
            holder.avatarView.setImageResource(R.drawable.ic_lose_role)
            context.getString(state.textLoseRoleResId)
        }
        holder.badgeView.setBackgroundResourceCompat(state.badgeBgResId)
        holder.badgeView.text = context.getText(state.titleResId)
    }

    override fun unbind(holder: TimelineRoleHolder) {
        // Clearing here keeps a recycled row from showing this row's avatar.
        holder.avatarView.clear()
        holder.containerView.setOnClickListener(null)
    }
}
