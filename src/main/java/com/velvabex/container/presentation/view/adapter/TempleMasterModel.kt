/*
 * Epoxy row model that binds a temple master's avatar, name, role halo and dominim balance into
 * item_temple_master. Clicking the avatar runs clickAction, and unbind removes that listener.
 */
package com.velvabex.container.presentation.view.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.R
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.extensions.image.avatar.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.profile.data.model.role.RoleState

abstract class TempleMasterModel : EpoxyModelWithHolder<TempleMasterModel.TempleMasterHolder>() {

    var avatarUrl: String = ""
    var title: String = ""
    var masterName: String = ""
    var balance: Long = 0L
    var roleCode: Int = -1
    var selected: Boolean = false
    /**
     * Read at click time, so it may be set or replaced after bind.
     */
    var clickAction: (() -> Unit)? = null

    override fun unbind(holder: TempleMasterHolder) {
        holder.containerView.findViewById<ImageView>(R.id.templeMasterAvatar).setOnClickListener(
                null
        )
    }

    override fun bind(holder: TempleMasterHolder) {
        holder.containerView.findViewById<ImageView>(R.id.templeMasterAvatar).apply {
            loadAvatar(avatarUrl, -16)
            onClick {
                clickAction?.invoke()
            }
        }

        with(holder.containerView.findViewById<AppCompatTextView>(R.id.templeMasterNameView)) {
            // masterName only decides which text appears: when non-empty the view shows title,
            // otherwise the empty-master string.
            if (masterName.isNotEmpty()) {
                text = title
            } else {
                text = holder.containerView.resources.getString(R.string.common_master_emtry)
            }
        }
        // roleCode defaults to -1 when unset; whatever RoleState.getState returns for it supplies
        // the halo background.
        val role = RoleState.getState(roleCode)
        holder.containerView.findViewById<ImageView>(R.id.templeMasterHalo).apply {
            setBackgroundResourceCompat(role.getNimbBgForCosmosResId(true))
        }

        holder.containerView.findViewById<AppCompatTextView>(R.id.templeMasterDominimBalance).apply {
            text = resources.getString(
                    R.string.profile_dominim_balance,
                    NumberFormatter.formatSpaced(balance)
            )
            // Hidden for zero or negative balances, so the default 0 shows nothing, though the
            // text is still formatted first.
            visibility = if (balance > 0) View.VISIBLE else View.GONE
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_temple_master

    class TempleMasterHolder : BaseEpoxyHolder()
}
