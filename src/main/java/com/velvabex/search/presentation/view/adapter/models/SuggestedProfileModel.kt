/*
 * Epoxy model for one suggested-profile row: bind fills avatar, name, an extra line and an action
 * button from the attributes, and unbind clears listeners, text and image so a recycled holder
 * keeps nothing stale. The two-argument bind compares against the previously bound model and, when
 * only donation or loading differ, updates just the action button. Both bind paths share
 * bindActionButton and the button-style helpers. Media accounts show a follower count and get no
 * action button.
 */
package com.velvabex.search.presentation.view.adapter.models

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.clear as clearImage
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.presentation.view.widget.progress.ProgressLoadButton
import com.velvabex.base.view.onClick
import com.velvabex.search.presentation.R
import kotlinx.android.synthetic.main.list_item_suggest_profile.*

abstract class SuggestedProfileModel : EpoxyModelWithHolder<SuggestedProfileModel.Holder>() {

    @EpoxyAttribute
    var avatarUrl: String = ""

    @EpoxyAttribute
    var name: String = ""

    @EpoxyAttribute
    var extraText: String = ""

    @EpoxyAttribute
    var followers: Int = 0

    @EpoxyAttribute
    var accountType: Int = 0

    @EpoxyAttribute
    var verified: Boolean = false

    @EpoxyAttribute
    var donation: Boolean = false

    @EpoxyAttribute
    var actionVisible = true

    @EpoxyAttribute
    var loading = false

    @EpoxyAttribute
    var mutualCount: Int = -1

    // DoNotHash keeps the callbacks out of Epoxy's change detection, so swapping only a lambda
    // does not by itself trigger a rebind.
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onActionClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClick: (() -> Unit)? = null

    // Compared against the enum's value because accountType is held as a raw Int.
    private val isMediaAccount get() = accountType == AccountType.MEDIA_ACCOUNT.value

    override fun getDefaultLayout(): Int = R.layout.list_item_suggest_profile

    override fun bind(holder: Holder) {
        with(holder) {
            suggestedProfileAvatar.apply {
                loadAvatar(avatarUrl, -32)
                // Only regular accounts get the role decoration from verified and mutualCount;
                // every other type has its background cleared so a recycled view does not keep it.
                if (accountType == AccountType.REGULAR.value) setMediumRoleAvatar(verified, mutualCount)
                else background = null
            }
            suggestedProfileName.text = name
            // Media accounts show a pluralised follower count, e.g. followers = 1 picks the
            // quantity-one form with 1 substituted; other types show extraText as given.
            suggestedProfileExtra.text = if (isMediaAccount) {
                containerView.context.resources.getQuantityString(R.plurals.profile_followers, followers, followers)
            } else extraText
            bindActionButton(suggestedProfileActionButton)
            suggestedProfileActionButton.loadingState(loading)
            containerView.onClick { onItemClick?.invoke() }
        }
    }

    // When only donation or loading changed, only the action button is rebound; any other change
    // falls back to a full bind.
    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        val previousModel = previouslyBoundModel as SuggestedProfileModel
        var needFullBind = true
        val othersUnchanged = avatarUrl == previousModel.avatarUrl && name == previousModel.name &&
            extraText == previousModel.extraText && followers == previousModel.followers &&
            accountType == previousModel.accountType && verified == previousModel.verified &&
            actionVisible == previousModel.actionVisible && mutualCount == previousModel.mutualCount
        // Both checks can fire together: if donation and loading both changed, the button is
        // restyled and its animation updated without a full bind. If nothing changed at all,
        // needFullBind stays true and bind runs anyway.
        if (othersUnchanged && donation != previousModel.donation) {
            needFullBind = false
            with(holder) {
                bindActionButton(suggestedProfileActionButton)
            }
        }
        if (othersUnchanged && loading != previousModel.loading) {
            needFullBind = false
            with(holder) {
                suggestedProfileActionButton.loadingState(loading)
            }
        }
        if (needFullBind) bind(holder)
    }

    private fun bindActionButton(button: ProgressLoadButton) {
        // Visibility and content use the same condition, so a hidden button keeps whatever click
        // handling and style it last had.
        button.visibility = if (actionVisible && !isMediaAccount) View.VISIBLE else View.GONE
        if (actionVisible && !isMediaAccount) {
            button.onClick {
                onActionClick?.invoke()
            }
            // Donation switches to the white message style, anything else to the nominate style;
            // each sets background, label and text colour together.
            if (donation) {
                button.applyMessageStyle(button.context.getString(
                        if (isMediaAccount) R.string.donation_button_donate else R.string.message))
            } else {
                button.applyNominateStyle()
            }
        }
    }

    private fun ProgressLoadButton.applyMessageStyle(label: String) {
        background = context.getDrawable(R.drawable.rounded_white_btn)
        text = label
        setTextColor(ContextCompat.getColor(context, R.color.black))
    }

    private fun ProgressLoadButton.applyNominateStyle() {
        background = context.getDrawable(R.drawable.bg_nominate_button)
        text = context.getString(R.string.nominate)
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    // Starts or stops the button's progress animation; a full bind always calls this so a recycled
    // button reflects this model's loading flag.
    private fun ProgressLoadButton.loadingState(loading: Boolean) =
        if (loading) startAnimation() else cancelAnimation()


    // Listeners are detached and text and image cleared here; bind sets click handling again on
    // the next use.
    override fun unbind(holder: Holder) {
        with(holder) {
            containerView.setOnClickListener(null)
            suggestedProfileActionButton.setOnClickListener(null)
            suggestedProfileName.text = ""
            suggestedProfileExtra.text = ""
            suggestedProfileAvatar.clearImage()
        }
    }

    class Holder : BaseEpoxyHolder()
}
