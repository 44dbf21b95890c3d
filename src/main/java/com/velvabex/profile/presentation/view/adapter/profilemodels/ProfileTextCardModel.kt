/*
 * Binds a clickable text card in an Epoxy list: bind writes cardText into the card's text view and
 * forwards taps to onTextCardClick, and unbind clears the listener.
 */
package com.velvabex.profile.presentation.view.adapter.profilemodels

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.onClick
import com.velvabex.profile.presentation.R

@EpoxyModelClass(layout = R.layout.viewmodel_profile_text_card)
internal abstract class ProfileTextCardModel : EpoxyModelWithHolder<ProfileTextCardModel.ProfileTextCardHolder>() {

    var cardText: String = ""

    @EpoxyAttribute
    var onTextCardClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.viewmodel_profile_text_card

    override fun bind(holder: ProfileTextCardHolder) {
        // The text view is looked up by id on every bind instead of being cached in the holder.
        holder.containerView.findViewById<TextView>(R.id.profileTextCardView).text = cardText
        holder.containerView.onClick { onTextCardClick?.invoke() }
    }
    
    override fun unbind(holder: ProfileTextCardHolder) {
        holder.containerView.setOnClickListener(null)
    }

    class ProfileTextCardHolder : BaseEpoxyHolder()
}
