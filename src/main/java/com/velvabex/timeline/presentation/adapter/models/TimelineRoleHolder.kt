/*
 * Declares the view holder for a timeline role row, lazily binding the title, avatar, time and
 * badge views by id so the role model can fill them.
 */
package com.velvabex.timeline.presentation.adapter.models

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.timeline.presentation.R

class TimelineRoleHolder : BaseEpoxyHolder() {

    val tvTimelineTitle: TextView by viewById(R.id.tvTimelineRoleTitle)

    val avatarView: ImageView by viewById(R.id.ivTimelineRoleAvatar)

    val timeView: AppCompatTextView by viewById(R.id.tvTimelineRoleTime)

    val badgeView: AppCompatTextView by viewById(R.id.vTimelineRoleBadge)

}
