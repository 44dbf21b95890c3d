/*
 * Epoxy model for the header of a nominators list. It shows an avatar with a role halo, the master
 * and role status labels, a progress bar toward a total, a nominate button and two description
 * lines. Each bind looks up every view by id and pushes the current attribute values into it.
 * roleState and masterStatus pick the halo and title resources through RoleState. hideStatus hides
 * the status parts, and a roleState of 4 with the status shown sends the description and progress
 * text down a separate branch.
 */
package com.velvabex.profile.presentation.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.R
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.base.util3.setImageResourceCompat
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.profile.data.model.role.RoleState

@EpoxyModelClass(layout = R.layout.item_nomination_header)
abstract class NominatorsHeaderModel : EpoxyModelWithHolder<NominatorsHeaderModel.NominatorsHeaderHolder>() {

    @EpoxyAttribute
    var progress: Int = 0

    @EpoxyAttribute
    var total: Int = 0

    @EpoxyAttribute
    @JvmField
    var nominateVisible: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isOwnProfile: Boolean = false

    @EpoxyAttribute
    var clickListener: (() -> Unit)? = null

    @EpoxyAttribute
    @JvmField
    var masterStatus: Boolean = false

    @EpoxyAttribute
    @JvmField
    var hideStatus: Boolean = false

    /**
     * Read through RoleState.getState by haloResId and titleResId, and compared with 4 in bind to
     * choose the description branch.
     */
    @EpoxyAttribute
    var roleState: Int = -1

    @EpoxyAttribute
    var userName: String = ""

    @EpoxyAttribute
    var avatarUrl: String = ""

    /**
     * Computed on every access, so it reflects the roleState and masterStatus values at bind time.
     */
    private val haloResId: Int
        @DrawableRes
        get() = RoleState.getState(roleState).getNimbBgForProfileResId(masterStatus)

    private val titleResId: Int
        @StringRes
        get() = RoleState.getState(roleState).titleResId

    override fun bind(holder: NominatorsHeaderHolder) {
        val context = holder.containerView.context

        bindAvatarAndHalo(holder)

        holder.containerView.findViewById<AppCompatTextView>(R.id.itemNominationHeaderTvMasterStatus).apply {
            visibility = if (masterStatus) View.VISIBLE else View.GONE
        }

        holder.containerView.findViewById<AppCompatTextView>(R.id.itemNominationHeaderTvMajorStatus).also {
            bindMajorStatus(it)
        }

        holder.containerView.findViewById<ProgressBar>(R.id.vNominatorsHeaderProgress)
            .also { bindProgress(it) }

        holder.containerView.findViewById<AppCompatTextView>(R.id.bNominatorsHeaderNominate).apply {
            visibility = if (nominateVisible) View.VISIBLE else View.GONE
            // The click handler is reset on every bind and reads clickListener only when the
            // button is tapped, so a null listener makes the tap do nothing.
            onClick { clickListener?.invoke() }
        }

        // Role state 4 gets its own description and progress text
        if (roleState == 4 && !hideStatus) {
            // This branch always sets text and never calls show or gone. The own profile gets the
            // second-person string; any other profile gets userName formatted into it.
            val description = if (isOwnProfile) context.getString(R.string.nominators_list_you_nominated_angel)
            else context.getString(R.string.nominators_list_user_nominated_angel, userName)
            holder.containerView.findViewById<AppCompatTextView>(R.id.tvNominatorsHeaderDescription)
                .apply {
                    text = description
                }
            holder.containerView.findViewById<AppCompatTextView>(R.id.tvNominatorsHeaderProgressDesc)
                .apply {
                    text = progressText(context, progress, total)
                }
        } else {
            // Reached when roleState is not 4 or when hideStatus is true; these helpers then hide
            // or fill their views themselves.
            holder.containerView.findViewById<AppCompatTextView>(R.id.tvNominatorsHeaderDescription)
                .apply {
                    bindNewStatus(this)
                }
            holder.containerView.findViewById<AppCompatTextView>(R.id.tvNominatorsHeaderProgressDesc)
                .apply {
                    bindProgressDesc(this)
                }
        }

    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_nomination_header
    }

    private fun bindAvatarAndHalo(holder: NominatorsHeaderHolder) {
        val ivAvatar = holder.containerView.findViewById<AppCompatImageView>(R.id.ivNominatorsHeaderAvatar)
        ivAvatar.loadAvatar(avatarUrl, -16)

        holder.containerView.findViewById<ImageView>(R.id.itemNominationHeaderViewHalo).apply {
            // A hidden status gets a fixed gradient as the image; otherwise the role halo goes on
            // as the background.
            if (hideStatus) {
                setImageResourceCompat(R.drawable.halo_gradient)
            } else {
                setBackgroundResourceCompat(haloResId)
            }
        }
    }

    private fun bindMajorStatus(majorStatus: TextView) {
        if (hideStatus) {
            majorStatus.gone()
        } else {
            majorStatus.show()
            majorStatus.text = majorStatus.context.getString(titleResId)
        }
    }

    private fun bindProgress(vProgress: ProgressBar) {
        if (hideStatus) {
            vProgress.gone()
        } else {
            vProgress.show()
            // max is set before progress because ProgressBar clamps progress to the current max,
            // and a smaller earlier max would cut the new value.
            vProgress.max = total
            vProgress.progress = progress
        }
    }

    private fun bindProgressDesc(vProgress: TextView) {
        // If total is 10 and progress is 7, diff is 3 and the "left to rise" plural shows 3. If
        // progress is 10 or more, or the status is hidden, the "gained" plural shows progress
        // instead.
        val diff = total - progress
        val text = if (diff > 0 && !hideStatus) {
            val qLeftToRiseText = vProgress.resources
                .getQuantityString(R.plurals.nominators_list_left_to_rise, diff, diff)

            qLeftToRiseText
        } else {
            vProgress.resources
                .getQuantityString(R.plurals.nominators_list_gained, progress, progress)
        }
        vProgress.text = text
    }

    /**
     * Fills the description with the "is new" text, in second person on the own profile and with
     * userName otherwise; it hides the view when hideStatus is set.
     */
    private fun bindNewStatus(vDescription: TextView) {
        if (hideStatus) {
            vDescription.gone()
        } else {
            vDescription.show()
            val descriptionText = if (isOwnProfile) vDescription.context.getString(R.string.nominators_list_you_is_new)
            else vDescription.context.getString(R.string.nominators_list_user_is_new, userName)
            vDescription.text = descriptionText
        }
    }

    /**
     * Uses the same diff rule as bindProgressDesc without the hideStatus check. Its only caller,
     * the roleState 4 branch, runs only when hideStatus is false.
     */
    private fun progressText(context: Context, progress: Int, total: Int): String {
        val diff = total - progress
        if (diff > 0) {
            return context.resources.getQuantityString(
                R.plurals.nominators_list_left_to_rise,
                diff,
                diff
            )
        }
        return context.resources.getQuantityString(
            R.plurals.nominators_list_gained,
            progress,
            progress
        )
    }

    /**
     * Declares no view fields; bind finds each view by id from containerView every time.
     */
    class NominatorsHeaderHolder : BaseEpoxyHolder()
}
