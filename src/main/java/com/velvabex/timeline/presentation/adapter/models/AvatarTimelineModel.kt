/*
 * Binds one timeline event row: styled event text, a time, an avatar image and a content preview
 * image. The avatar and the preview each have their own click action, and the whole row has a
 * separate one. On each bind, the model looks its views up by id on the holder's container and
 * picks what each image shows from which urls and resources are set. Unbind removes all three
 * listeners and clears both images, so a reused holder shows nothing from the previous event
 * before the next bind fills it again.
 */
package com.velvabex.timeline.presentation.adapter.models

import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.clear
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.image.loadImage
import com.velvabex.base.image.loadTextPreview
import com.velvabex.base.util3.isNotNullOrEmpty
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.timeline.presentation.R

abstract class AvatarTimelineModel : EpoxyModelWithHolder<AvatarTimelineModel.AvatarHolder>() {

    companion object {
         /**
          * Passed as the size argument to loadImage for the blurred preview; MarketBuyModel passes
          * the same number inline.
          */
         private const val BLUR_RADIUS = -16
    }

    /**
     * Assigned straight to the text view, so spans built by the caller are kept as they are.
     */
    @EpoxyAttribute
    var eventText: SpannableString? = null

    @EpoxyAttribute
    var eventTime: String = ""

    @EpoxyAttribute
    var avatarUrl: String? = null

    /**
     * A value of 0 means no placeholder; bindAvatar then hides the avatar view when the avatar url
     * is also missing.
     */
    @EpoxyAttribute
    var avatarPlaceholderRes: Int = 0

    /**
     * A value of 0 makes bindAvatar set the background to null, so a reused view does not keep a
     * background from an earlier row.
     */
    @EpoxyAttribute
    var avatarBackgroundRes: Int = 0

    @EpoxyAttribute
    var previewUrl: String? = null

    @EpoxyAttribute
    var previewAnimationUrl: String? = null

    @EpoxyAttribute
    var blurredPreviewUrl: String? = null

    @EpoxyAttribute
    var itemClickAction: (() -> Unit)? = null

    @EpoxyAttribute
    var previewClickAction: (() -> Unit)? = null

    @EpoxyAttribute
    var avatarClickAction: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.new_adapter_profile_timeline_avatar_left

    override fun bind(holder: AvatarHolder) {
        // Views are found by id on every bind instead of being kept in the holder.
        holder.containerView.findViewById<TextView>(R.id.timelineEventTextView).text = eventText
        holder.containerView.findViewById<TextView>(R.id.timelineEventTimeView).text = eventTime
        holder.containerView.findViewById<ImageView>(R.id.timelineEventAvatarView).bindAvatar()
        holder.containerView.findViewById<ImageView>(R.id.timelineEventContentPreview).bindPreview()

        holder.containerView.onClick { itemClickAction?.invoke() }
    }

    private fun ImageView.bindAvatar() {
        // The url wins over the placeholder. For example, a url of "" with a placeholder set shows
        // the placeholder, and both missing hides the view. Every showing branch calls show()
        // first, because an earlier bind of this view may have called gone().
        if (avatarUrl.isNotNullOrEmpty()) {
            loadAvatarImage()
        } else if (avatarPlaceholderRes != 0) {
            showAvatarPlaceholder()
        } else {
            gone()
        }

        if (avatarBackgroundRes != 0) {
            setBackgroundResourceCompat(avatarBackgroundRes)
        } else {
            background = null
        }

        // The listener is attached even when the view is gone; the action is read at click time,
        // and a null action does nothing.
        onClick { avatarClickAction?.invoke() }
    }

    private fun ImageView.loadAvatarImage() {
        show()
        // orEmpty only satisfies the non-null parameter, since bindAvatar checked the url before
        // calling this.
        loadAvatar(avatarUrl.orEmpty())
    }

    private fun ImageView.showAvatarPlaceholder() {
        show()
        setImageResource(avatarPlaceholderRes)
    }

    // Blurred preview takes priority over the animation, which takes priority over the plain image
    private fun ImageView.bindPreview() {
        // Each loading branch below calls show() before loading, undoing a gone() left by an
        // earlier bind of the same view.
        if (blurredPreviewUrl.isNotNullOrEmpty()) {
            loadBlurredPreview()
        } else if (previewAnimationUrl.isNotNullOrEmpty()) {
            loadPreviewAnimation()
        } else if (previewUrl.isNotNullOrEmpty()) {
            loadPreviewImage()
        } else {
            gone()
        }

        onClick { previewClickAction?.invoke() }
    }

    private fun ImageView.loadPreviewImage() {
        show()
        // The plain preview goes through the same loadAvatar call as the avatar image.
        loadAvatar(previewUrl.orEmpty())
    }

    private fun ImageView.loadPreviewAnimation() {
        show()
        // The nullable url is passed as is; bindPreview calls this only after the url passed its
        // not-null-or-empty check.
        loadTextPreview(previewAnimationUrl)
    }

    private fun ImageView.loadBlurredPreview() {
        show()
        loadImage(url = blurredPreviewUrl.orEmpty(), size = BLUR_RADIUS)
    }

    override fun unbind(holder: AvatarHolder) {
        super.unbind(holder)

        holder.containerView.setOnClickListener(null)

        // Both image views lose their listener and their loaded image.
        holder.containerView.findViewById<ImageView>(R.id.timelineEventAvatarView).apply {
            setOnClickListener(null)
            clear()
        }
        holder.containerView.findViewById<ImageView>(R.id.timelineEventContentPreview).apply {
            setOnClickListener(null)
            clear()
        }
    }


    class AvatarHolder : BaseEpoxyHolder()
}
