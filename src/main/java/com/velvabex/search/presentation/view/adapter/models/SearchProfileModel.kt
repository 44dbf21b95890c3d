/*
 * Epoxy model for a profile search result with an action button. A full bind fills the avatar,
 * name and extra line. It then styles the button through bindButton, sets its spinner through
 * updateSpinner, and makes row clicks run primaryAction. The diff-aware bind compares with the
 * previously bound model; when only donation or subscribed changed, it updates just the button.
 * Media accounts show a follower count and a donate button instead of the extra text and nominate
 * button.
 */
package com.velvabex.search.presentation.view.adapter.models

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.clear as clearImage
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone as setGone
import com.velvabex.base.view.show
import com.velvabex.base.presentation.view.widget.NimProgressButton
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.profile.data.model.role.RoleState
import com.velvabex.search.presentation.R

@EpoxyModelClass(layout = R.layout.list_item_search_profile)
abstract class SearchProfileModel : EpoxyModelWithHolder<SearchProfileModel.SearchProfileHolder>() {

    @EpoxyAttribute
    var avatarUrl: String = ""

    @EpoxyAttribute
    var displayName: String = ""

    @EpoxyAttribute
    var extraText: String = ""

    @EpoxyAttribute
    var followersCount: Int = 0

    @EpoxyAttribute
    var roleState: Int = -1

    @EpoxyAttribute
    var primaryAction: (() -> Unit)? = null

    @EpoxyAttribute
    var secondaryAction: (() -> Unit)? = null

    @EpoxyAttribute
    var subscribed: Boolean = false

    @EpoxyAttribute
    var donation: Boolean = false

    @EpoxyAttribute
    var actionVisible: Boolean = true

    @EpoxyAttribute
    var accountType: Int = 0

    @EpoxyAttribute
    var highlighted = false

    /**
     * Media-account status drives both the extra line's content and which button mode bindButton
     * picks.
     */
    private fun isMediaAccount() = accountType == AccountType.MEDIA_ACCOUNT.value

    /**
     * Filled black style with white text and spinner, used whenever donation is true.
     */
    private fun styleFilledButton(button: NimProgressButton, text: String) {
        button.background = button.context.getDrawable(R.drawable.button_background_black)
        button.setTextColor(ContextCompat.getColor(button.context, R.color.white))
        button.setSpinningBarColor(Color.WHITE)
        button.setText(text)
    }

    /**
     * Outline style with black text and spinner, used for the nominate button of non-media
     * accounts.
     */
    private fun styleOutlineButton(button: NimProgressButton, text: String) {
        button.background = button.context.getDrawable(R.drawable.button_background_black_stroke)
        button.setTextColor(ContextCompat.getColor(button.context, R.color.black))
        button.setSpinningBarColor(Color.BLACK)
        button.setText(text)
    }

    override fun getDefaultLayout() = R.layout.list_item_search_profile

    override fun bind(holder: SearchProfileHolder) = with(holder.containerView) {
        findViewById<ImageView>(R.id.ivSearchAvatar).also { iv ->
            iv.loadAvatar(avatarUrl)
            iv.setBackgroundResourceCompat(RoleState.getState(roleState).getNimbBgForSearchResId(highlighted))
        }
        findViewById<TextView>(R.id.tvSearchUserName).setText(displayName)

        // followersCount both selects the plural form and fills its placeholder. Accounts that are
        // not media accounts show extraText unchanged instead.
        val followersText = if (isMediaAccount()) {
            context.resources.getQuantityString(R.plurals.profile_followers, followersCount, followersCount)
        } else {
            extraText
        }
        findViewById<TextView>(R.id.tvSearchExtra).setText(followersText)

        // The button is styled before the spinner is set, because updateSpinner acts on the same
        // button and its visibility and style must already be in place.
        bindButton(holder)

        updateSpinner(holder, subscribed)

        // This listener is on the whole row. The button gets secondaryAction separately in
        // bindButton.
        onClick { primaryAction?.invoke() }
    }

    /**
     * The cast assumes the previous model is a SearchProfileModel; any other model type throws
     * ClassCastException here.
     */
    override fun bind(holder: SearchProfileHolder, previouslyBoundModel: EpoxyModel<*>) {
        val otherModel = previouslyBoundModel as SearchProfileModel
        // Lambdas compare by identity, so passing freshly created action lambdas counts as a
        // change and forces a full bind.
        if (avatarUrl != otherModel.avatarUrl || displayName != otherModel.displayName ||
            extraText != otherModel.extraText || followersCount != otherModel.followersCount ||
            roleState != otherModel.roleState || primaryAction != otherModel.primaryAction ||
            secondaryAction != otherModel.secondaryAction || actionVisible != otherModel.actionVisible ||
            accountType != otherModel.accountType || highlighted != otherModel.highlighted
        ) {
            bind(holder)
            return
        }
        // Partial update when the button mode or subscription state changed, full bind otherwise
        var needsFullBind = true
        // When donation and subscribed both changed, both partial steps run: the button is
        // restyled first, then the spinner is set on it.
        if (donation != otherModel.donation) {
            bindButton(holder)
            needsFullBind = false
        }
        if (subscribed != otherModel.subscribed) {
            updateSpinner(holder, subscribed)
            needsFullBind = false
        }

        // If every attribute matches the previous model, neither flag cleared needsFullBind, so an
        // unchanged model still gets a full bind.
        if (needsFullBind)
            bind(holder)
    }

    /**
     * When actionVisible is false the button is hidden and nothing else is touched. Otherwise
     * there are three cases: donation gives a filled button labelled donate (media) or message
     * (others); a non-media account without donation gets an outline nominate button; a media
     * account without donation hides the button.
     */
    private fun bindButton(holder: SearchProfileHolder) = with(holder.containerView) {
        val result = findViewById<NimProgressButton>(R.id.btnSearchAction)
        result.visibility = if (actionVisible) View.VISIBLE else View.GONE
        if (!actionVisible) return@with

        // The listener reads secondaryAction when the click happens, so a null action makes clicks
        // do nothing.
        result.onClick { secondaryAction?.invoke() }
        if (donation) {
            val text = context.getString(if (isMediaAccount()) R.string.donation_button_donate else R.string.message)
            styleFilledButton(result, text)
        } else if (!isMediaAccount()) {
            val text = context.getString(R.string.nominate)
            styleOutlineButton(result, text)
            result.show()
        } else {
            result.setGone()
        }
    }

    /**
     * The parameter shadows the subscribed property, so the partial-update path can pass the new
     * value explicitly. Subscribed starts the progress animation. Unsubscribed stops and resets
     * the button only if it is currently in progress, so an idle button is left alone.
     */
    private fun updateSpinner(holder: SearchProfileHolder, subscribed: Boolean) {
        with(holder.containerView.findViewById<NimProgressButton>(R.id.btnSearchAction)) {
            if (subscribed) {
                startProgress()
            } else if (isInProgress()) {
                stopProgress()
                reset()
            }
        }
    }

    /**
     * Clears the row and button listeners, both texts and the avatar before the holder is
     * recycled.
     */
    override fun unbind(holder: SearchProfileHolder) = with(holder.containerView) {
        setOnClickListener(null)
        findViewById<NimProgressButton>(R.id.btnSearchAction).setOnClickListener(null)
        findViewById<TextView>(R.id.tvSearchUserName).text = ""
        findViewById<TextView>(R.id.tvSearchExtra).text = ""
        findViewById<ImageView>(R.id.ivSearchAvatar).clearImage()
    }

    /**
     * The holder declares no views; every bind finds them through containerView by id.
     */
    class SearchProfileHolder : BaseEpoxyHolder()
}
