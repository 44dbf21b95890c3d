/*
 * Epoxy model for a purchase detail row: an optional logo, a title and a description. When
 * `imageUrl` is present, `bind` loads a sized copy of it with a placeholder; otherwise it hides
 * the logo view. The title always comes from `titleRes`. The description is either plain text or a
 * formatted resource that takes `amount`. `unbind` clears the logo image so a recycled row does
 * not show a stale one.
 */
package com.velvabex.qrscanner.presentation.view.adapter.model

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.formatUrlWithSize
import com.velvabex.base.image.loadAvatarWithPlaceholder
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.qrscanner.presentation.R

@EpoxyModelClass
abstract class PurchaseDetailModel : EpoxyModelWithHolder<PurchaseDetailModel.PurchaseDetailHolder>() {

    @EpoxyAttribute
    var imageUrl: String? = null

    @EpoxyAttribute
    var titleRes = 0

    @EpoxyAttribute
    var descriptionText: String? = null

    @EpoxyAttribute
    var descriptionRes = 0

    /**
     * Read only when `descriptionRes` is non-zero, where it is the single format argument.
     */
    @EpoxyAttribute
    var amount = 0L

    override fun getDefaultLayout(): Int = R.layout.view_public_api_purchase_detail_item

    override fun bind(holder: PurchaseDetailHolder) {
        // A null URL hides the logo view entirely instead of showing the placeholder.
        imageUrl?.let {
            holder.logoImage.show()
            loadAvatarWithPlaceholder(
                Glide.with(holder.logoImage.context),
                formatUrlWithSize(it, "90x90"),
                holder.logoImage,
                R.drawable.ic_music_square_placeholder_small
            )
        } ?: run { holder.logoImage.gone() }
        // For example, a resource "%d coins" with `amount` 50 gives "50 coins"; with
        // `descriptionRes` left at 0, `descriptionText` is shown as is, possibly null.
        with(holder) {
            // `titleRes` must name a real string resource, because `setText` with the default 0
            // finds no string.
            titleTV.setText(titleRes)
            // A description resource, when set, takes precedence over the plain text
            descriptionTV.text =
                    if (descriptionRes == 0) descriptionText
                    else descriptionTV.context.getString(descriptionRes, amount)
        }
    }

    override fun unbind(holder: PurchaseDetailHolder) {
        // Resource 0 removes the current drawable from the logo view.
        holder.logoImage.setImageResource(0)
    }

    class PurchaseDetailHolder : BaseEpoxyHolder() {
        val logoImage: ImageView by viewById(R.id.view_public_api_purchase_detail_image)
        val titleTV: TextView by viewById(R.id.view_public_api_purchase_detail_title)
        val descriptionTV: TextView by viewById(R.id.view_public_api_purchase_detail_description)
    }
}
