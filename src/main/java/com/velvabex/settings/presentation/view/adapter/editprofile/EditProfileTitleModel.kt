/*
 * Defines an Epoxy section-title row. On each bind it sets the title text from a string resource
 * and picks one of two icons based on the active flag.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile

import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.settings.presentation.R
import kotlinx.android.synthetic.main.view_edit_profile_title.*

abstract class EditProfileTitleModel : EpoxyModelWithHolder<EditProfileTitleHolder>() {

    @StringRes
    var titleRes: Int = 0
    var active: Boolean = false

    override fun bind(holder: EditProfileTitleHolder) {
        // Setting an empty string when titleRes is 0 clears any text left over from a recycled
        // row.
        holder.tvEditProfileTitle.text =
            if (titleRes != 0) holder.tvEditProfileTitle.context.getString(
                titleRes
            ) else ""
        // true shows ic_protect_public_data and false shows the no_active variant.
        holder.tvEditProfileIcon.setImageResource(if (active) R.drawable.ic_protect_public_data else R.drawable.ic_protect_public_data_no_active)
    }

    override fun getDefaultLayout(): Int = R.layout.view_edit_profile_title
}
