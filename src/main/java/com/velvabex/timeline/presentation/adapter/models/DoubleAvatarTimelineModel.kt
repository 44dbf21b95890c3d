/*
 * Binds a timeline row with a title, a subtitle and two stacked avatars, and one click action for
 * the whole row. Each avatar loads from its own url, or from the shared placeholder resource when
 * that url is null or blank. Unbind clears both image views and removes the row listener, so a
 * reused holder does not keep the previous row's images or callback.
 */
package com.velvabex.timeline.presentation.adapter.models

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.clear
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.timeline.presentation.R

abstract class DoubleAvatarTimelineModel : EpoxyModelWithHolder<DoubleAvatarTimelineModel.DoubleAvatarHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    var time: String = ""

    @EpoxyAttribute
    var topAvatarUrl: String? = null

    @EpoxyAttribute
    var bottomAvatarUrl: String? = null

    /**
     * Shared by both avatars; used for whichever one has a null or blank url.
     */
    @EpoxyAttribute
    var placeholderRes: Int = 0

    @EpoxyAttribute
    var clickAction: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.new_adapter_profile_timeline_double_avatar_left

    override fun bind(holder: DoubleAvatarHolder) {
        holder.containerView.findViewById<AppCompatTextView>(R.id.tvTimelineTitleText).text = title
        holder.containerView.findViewById<AppCompatTextView>(R.id.tvTimelineSubtitleText).text = subtitle

        // The two avatars are handled independently, so one can show a loaded image while the
        // other shows the placeholder.
        bottomAvatarUrl.loadAvatarInto(holder.containerView.findViewById(R.id.ivTimelineBottomAvatar))
        topAvatarUrl.loadAvatarInto(holder.containerView.findViewById(R.id.ivTimelineTopAvatar))

        holder.containerView.onClick { clickAction?.invoke() }
    }

    // Falls back to the placeholder resource when there is no avatar url
    private fun String?.loadAvatarInto(imageView: ImageView) {
        // isNullOrBlank treats null, "" and whitespace-only urls alike, so "  " also gets the
        // placeholder.
        if (isNullOrBlank()) {
            imageView.setImageResource(placeholderRes)
        } else {
            imageView.loadAvatar(this)
        }
    }

    /**
     * Clears both images before the listener is removed, so neither avatar keeps its image for the
     * next row bound to this holder.
     */
    override fun unbind(holder: DoubleAvatarHolder) {
        holder.containerView.findViewById<ImageView>(R.id.ivTimelineBottomAvatar).clear()
        holder.containerView.findViewById<ImageView>(R.id.ivTimelineTopAvatar).clear()

        holder.containerView.setOnClickListener(null)
    }

    class DoubleAvatarHolder : BaseEpoxyHolder()
}
