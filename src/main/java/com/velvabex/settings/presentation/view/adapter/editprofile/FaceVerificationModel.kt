/*
 * Shows the face verification row in edit profile in one of two states chosen by arrowHidden. With
 * the arrow shown, the whole row is clickable and forwards to onClick. With the arrow hidden, the
 * row has no click listener and shows a different description. Unbind clears the listener in both
 * states.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.view.onClick
import com.velvabex.settings.presentation.R

@EpoxyModelClass
abstract class FaceVerificationModel : EpoxyModelWithHolder<SpaceHolder>() {

    /**
     * True puts the row in the non-clickable state handled in bind.
     */
    @EpoxyAttribute
    var arrowHidden = false

    @EpoxyAttribute
    var onClick: () -> Unit = {}

    override fun unbind(holder: SpaceHolder) {
        holder.containerView.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.view_edit_profile_face_verification

    override fun bind(holder: SpaceHolder) {
        super.bind(holder)
        val ivArrow: ImageView = holder.containerView.findViewById(R.id.ivEditProfileFaceVerificationArrow)
        ivArrow.visibility = if (arrowHidden) View.GONE else View.VISIBLE
        // The listener is removed here so that a reused view cannot still fire an earlier model's
        // onClick; the description switches to names_dialog_subtitle.
        if (arrowHidden) {
            holder.containerView.setOnClickListener(null)
            holder.containerView.findViewById<AppCompatTextView>(R.id.tvEditProfileFaceVerificationDescription).text =
                    holder.containerView.findViewById<AppCompatTextView>(R.id.tvEditProfileFaceVerificationDescription).context
                            .getString(R.string.names_dialog_subtitle)
        } else {
            // The lambda reads onClick when tapped, so it always calls the callback of the model
            // bound last.
            holder.containerView.onClick { onClick.invoke() }
            holder.containerView.findViewById<AppCompatTextView>(R.id.tvEditProfileFaceVerificationDescription).text =
                    holder.containerView.findViewById<AppCompatTextView>(R.id.tvEditProfileFaceVerificationDescription).context
                            .getString(R.string.profile_edit_description_face_verification)
        }
    }

}
