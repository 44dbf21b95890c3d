/*
 * Epoxy model that binds a text button, setting its string resource and click listener on each
 * bind and switching between a bordered black style and the layout's own look. The holder records
 * the button's original background and text colors the first time it is bound. That lets a
 * recycled view that was given the border style go back to its defaults when a later model has
 * hasBorder false. unbind clears the click listener.
 */
package com.velvabex.court.presentation.view.models

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.court.R

@EpoxyModelClass
abstract class CourtButtonModel : EpoxyModelWithHolder<CourtButtonModel.ButtonHolder>() {

    @EpoxyAttribute
    @JvmField
    var hasBorder: Boolean = false

    @EpoxyAttribute
    lateinit var listener: View.OnClickListener

    @EpoxyAttribute
    var textRes: Int = 0

    /**
     * Replaces both background and text color; the earlier values survive only through the copies
     * saved in the holder.
     */
    private fun applyBorderStyle(holder: ButtonHolder) {
        holder.buttonView.run {
            background = ContextCompat.getDrawable(this.context, R.drawable.rounded_black_border_btn)
            setTextColor(ContextCompat.getColor(this.context, R.color.black))
        }
    }

    override fun bind(holder: ButtonHolder) {
        super.bind(holder)

        holder.buttonView.run {
            setText(textRes)
            setOnClickListener(listener)
        }

        // Runs before any border style is applied, so the saved values are the layout's own;
        // because the flag lives on the holder, each recycled view saves them once.
        if (!holder.defaultsSaved) {
            holder.defaultBackground = holder.buttonView.background
            holder.defaultTextColors = holder.buttonView.textColors
            holder.defaultsSaved = true
        }

        // Background and text color take the border style when hasBorder is true; with false,
        // bind restores the layout's original ones.
        if (hasBorder) applyBorderStyle(holder) else holder.buttonView.run {
            background = holder.defaultBackground
            holder.defaultTextColors?.let { setTextColor(it) }
        }
    }

    override fun unbind(holder: ButtonHolder) {
        super.unbind(holder)
        holder.buttonView.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_court_button
    }

    class ButtonHolder : BaseEpoxyHolder() {
        val buttonView by viewById<AppCompatTextView>(R.id.view_court_nimbutton)
        var defaultBackground: Drawable? = null
        var defaultTextColors: ColorStateList? = null
        var defaultsSaved = false
    }
}
