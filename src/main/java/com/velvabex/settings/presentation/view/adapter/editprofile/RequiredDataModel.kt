/*
 * Binds the required profile fields (avatar, gender and birthday) into one edit-profile row. Each
 * of the three views forwards taps to its own callback. Unbind removes those listeners and clears
 * the avatar image, so a recycled view does not keep the previous picture or callbacks.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.data.serializer.Gender
import com.velvabex.base.image.clear as clearImage
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.settings.presentation.R

@EpoxyModelClass
abstract class RequiredDataModel(

) : EpoxyModelWithHolder<DescriptionHolder>() {

    @EpoxyAttribute
    open var avatarUrl: String = ""

    /**
     * UNSET is the default and has no localized label in bind.
     */
    @EpoxyAttribute
    open var gender: Gender = Gender.UNSET


    /**
     * Shown exactly as given; no date formatting happens in this model.
     */
    @EpoxyAttribute
    var birthday: String = ""



    /**
     * The click listeners set in bind call these properties when tapped rather than copying them,
     * so a tap runs the current value of this model.
     */
    @EpoxyAttribute
    var onAvatarClick: () -> Unit = {}

    @EpoxyAttribute
    var onGenderClick: () -> Unit = {}

    @EpoxyAttribute
    var onBirthdayClick: () -> Unit = {}


    override fun unbind(holder: DescriptionHolder) {
        holder.containerView.findViewById<AppCompatImageView>(R.id.ivEditProfileRequiredDataAvatar).setOnClickListener(null)
        holder.containerView.findViewById<AppCompatTextView>(R.id.ivEditProfileRequiredDataGenderValue).setOnClickListener(null)
        holder.containerView.findViewById<AppCompatTextView>(R.id.ivEditProfileRequiredDataBirthdayValue).setOnClickListener(null)
        holder.containerView.findViewById<AppCompatImageView>(R.id.ivEditProfileRequiredDataAvatar)
                .clearImage()
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.view_edit_profile_required_data

    override fun bind(holder: DescriptionHolder) {
        holder.containerView.findViewById<AppCompatImageView>(R.id.ivEditProfileRequiredDataAvatar).let {
            it.loadAvatar(avatarUrl, -32)
            it.onClick { onAvatarClick.invoke() }
        }
        holder.containerView.findViewById<AppCompatTextView>(R.id.ivEditProfileRequiredDataGenderValue).let {
            // MALE, FEMALE and OTHER map to localized strings. Any other value falls through to
            // its enum constant name, so the default UNSET shows as the literal text UNSET.
            val genderText = when (gender) {
                Gender.MALE -> it.context.getString(R.string.activity_user_info_second_male)
                Gender.FEMALE -> it.context.getString(R.string.activity_user_info_second_female)
                Gender.OTHER -> it.context.getString(R.string.view_profile_edit_other)
                else -> gender.name
            }
            it.text = genderText
            it.onClick { onGenderClick.invoke() }
        }
        holder.containerView.findViewById<AppCompatTextView>(R.id.ivEditProfileRequiredDataBirthdayValue).let {
            it.text = birthday
            it.onClick { onBirthdayClick.invoke() }
        }
    }
}
