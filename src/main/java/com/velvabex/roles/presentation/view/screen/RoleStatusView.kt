/*
 * Shows one role's title, description, background image, avatar, daily limit and nominations in a
 * layout inflated when the view is built. Setting roleStatusParams stores the role and fills the
 * fixed title, description and image right away. bindRoleData and updateStatus then add the user's
 * avatar, limit and nominations, and the limit is drawn only once a role has been set. A page
 * transformer drives applyScrollFade, which fades the text much faster than the avatar as the page
 * moves off centre.
 */
package com.velvabex.roles.presentation.view.screen

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvabex.base.image.loadRoleImage
import com.velvabex.base.view.inflate
import com.velvabex.base.view.gone
import com.velvabex.base.view.setSpannableText
import com.velvabex.roles.R
import com.velvabex.roles.status.types.RoleDefinition
import kotlinx.android.synthetic.main.view_role_status.view.*
import kotlin.math.max

/**
 * [ConstraintLayout] that represents role status parameters.
 *
 * NOTE View is bound to [RoleDefinition].
 *
 */
class RoleStatusView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {

    init {
        // Inflating here, before any other member runs, lets the synthetic view references below
        // resolve to the layout's children.
        inflate(R.layout.view_role_status, true)
    }

    private var roleParams: RoleDefinition? = null
    var roleStatusParams: RoleDefinition?
        get() = roleParams
        set(value) {
            roleParams = value
            // Rebinds at once, but a null role makes bindRole do nothing, so the previous texts
            // and image stay on screen.
            bindRole()
        }

    private fun updateLimit(verified: Boolean, limitReached: Boolean) {
        roleParams?.let { role ->
            val limitValue = context.getString(role.dailyLimitRes(verified))
            val color = if (limitReached) Color.RED else Color.WHITE
            val text = context.getString(R.string.daily_transaction_limit, limitValue)
            roleLimitTextView.run {
                // Only the limitValue substring inside the formatted sentence takes the colour, so
                // a reached limit shows just the amount in red.
                setSpannableText(text, color = color, spanArgs = *arrayOf(limitValue))
                isAllCaps = true
            }
        }
    }

    private fun updateNominations(nominations: String) {
        roleNominationsTextView.run {
            // An empty string hides the row; a later non-empty call makes it visible again.
            if (nominations.isEmpty()) {
                gone()
            } else {
                visibility = View.VISIBLE
                val text = context.getString(R.string.status_nominations, nominations)
                setSpannableText(text, color = Color.WHITE, spanArgs = *arrayOf(nominations))
                isAllCaps = true
            }
        }
    }

    private fun bindRole() {
        roleParams?.let {
            tvRoleTitle.setText(it.nameRes)
            roleDescriptionTextView.setText(it.descriptionRes)
            ivRoleStatusBg.setImageResource(it.statusIcon)
        }
    }

    /**
     * Fade animation on scroll.
     */
    fun applyScrollFade(fraction: Float) {
        // The sign is dropped so pages to the left and right fade alike.
        val absFraction = Math.abs(fraction)
        // Text reaches zero at one third of a page, for example fraction 0.2 gives 1 - 0.6 = 0.4,
        // and max keeps it from going negative.
        val textAlpha = max(0f, 1 - (absFraction * 3f))
        // The avatar fades slowly: at fraction 0.2 it is 0.92, and at a full page away it is still
        // 0.6.
        val imgAlpha = max(0f, 1 - (absFraction * 0.4f))
        vRoleContainerAvatar.run {
            alpha = imgAlpha
            // Scale uses the same value, so the avatar shrinks as it fades.
            scaleX = imgAlpha
            scaleY = imgAlpha
        }
        tvRoleTitle.alpha = textAlpha
        roleDescriptionTextView.alpha = textAlpha
        // The nominations row is not faded and stays fully visible while scrolling.
        roleLimitTextView.alpha = textAlpha
    }

    /**
     * Bind role title.
     */
    fun applyRoleTitle() {
        roleParams?.let {
            val roleTitle = context.getString(it.nameRes)
            // Replaces the plain title set by bindRole with the formatted "your status" wording.
            tvRoleTitle.text = context.getString(R.string.your_status_role, roleTitle)
        }
    }

    fun bindRoleData(avatarUrl: String?, nominations: String, hasTwitter: Boolean) {
        // A null URL skips loading and keeps whatever avatar was shown before.
        avatarUrl?.let { ivRoleAvatar.loadRoleImage(it) }
        updateStatus(nominations, hasTwitter)
    }

    /**
     * limitReached defaults to false, so a call through bindRoleData always draws the limit in
     * white.
     */
    fun updateStatus(nominations: String, hasTwitter: Boolean, limitReached: Boolean = false) {
        updateLimit(hasTwitter, limitReached)
        updateNominations(nominations)
    }
}
