/*
 * Epoxy model for a category row whose attributes hold resource IDs or View visibility constants,
 * which bind resolves against the row's context. From them it sets the background color, separator
 * and icon visibility, and the title and description text, colors and fonts. By default the
 * description and bottom line are shown and the icon and top line are hidden. unbind removes the
 * row's click listener.
 */
package com.velvabex.court.presentation.view.models

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.court.R

@EpoxyModelClass
abstract class CourtCategoryModel : EpoxyModelWithHolder<CourtCategoryModel.CategoryHolder>() {

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    @JvmField
    var description: String = ""

    /**
     * Assigned to the view's visibility as is, so it takes View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    @EpoxyAttribute
    var descriptionVisibility: Int = View.VISIBLE

    @EpoxyAttribute
    var bottomLineVisibility: Int = View.VISIBLE

    @EpoxyAttribute
    var iconVisibility: Int = View.GONE

    @EpoxyAttribute
    var topLineVisibility: Int = View.GONE

    /**
     * A color resource ID, not a color value: bind resolves it with ContextCompat.getColor, so a
     * raw ARGB int does not fit here.
     */
    @EpoxyAttribute
    var backgroundColor: Int = R.color.white

    @EpoxyAttribute
    @JvmField
    var titleColor: Int = R.color.black

    @EpoxyAttribute
    var titleSize: Int = R.dimen.text_size_15sp

    @EpoxyAttribute
    var iconRes: Int = R.drawable.ic_check_list

    /**
     * Font resource ID, loaded with ResourcesCompat.getFont on every bind.
     */
    @EpoxyAttribute
    @JvmField
    var titleFont: Int = R.font.graphik_bold

    @EpoxyAttribute
    var descriptionFont: Int = R.font.graphik_regular

    @EpoxyAttribute
    var descriptionColor: Int = R.color.black_alpha_60

    @EpoxyAttribute
    var descriptionSize: Int = R.dimen.text_size_13sp

    @EpoxyAttribute
    @JvmField
    var clickListener: View.OnClickListener? = null

    /**
     * Every view property is set on each bind, even when it holds its default, because a recycled
     * row keeps whatever a previous model set.
     */
    override fun bind(holder: CategoryHolder) {

        holder.courtItemView.run {
            // A null clickListener clears any handler left on the row by a previous model.
            setOnClickListener(clickListener)
            setBackgroundColor(ContextCompat.getColor(this.context, backgroundColor))
        }

        holder.bottomSeparator.run {
            visibility = bottomLineVisibility
        }

        holder.topSeparator.run { visibility = topLineVisibility }

        // The drawable is loaded and set even when iconVisibility hides the icon.
        holder.courtIcon.run {
            visibility = iconVisibility
            val icon = ContextCompat.getDrawable(this.context, iconRes)
            setImageDrawable(icon)
        }

        holder.courtTitle.run {
            text = title
            setTextColor(ContextCompat.getColor(context, this@CourtCategoryModel.titleColor))
            typeface = ResourcesCompat.getFont(this.context, titleFont)
        }

        holder.courtDescription.run {
            visibility = descriptionVisibility
            text = description
            typeface = ResourcesCompat.getFont(this.context, descriptionFont)
            setTextColor(ContextCompat.getColor(this.context, descriptionColor))
        }
    }

    override fun unbind(holder: CategoryHolder) {
        holder.courtItemView.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_item_court_category
    }

    class CategoryHolder : BaseEpoxyHolder() {
        val courtIcon by viewById<ImageView>(R.id.ivCourtCategoryIcon)
        val courtTitle by viewById<AppCompatTextView>(R.id.tvCourtCategoryTitle)
        val courtDescription by viewById<AppCompatTextView>(R.id.tvCourtCategoryDescription)
        val bottomSeparator by viewById<View>(R.id.vCourtCategoryBottomLine)
        val topSeparator by viewById<View>(R.id.vCourtCategoryTopLine)
        val courtItemView by viewById<View>(R.id.item_court_layout)
    }
}
