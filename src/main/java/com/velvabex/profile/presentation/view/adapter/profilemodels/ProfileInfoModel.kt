/*
 * Renders the profile header row of an Epoxy list: the name, compact nomination counts, the about
 * text, the avatar, an age and address line, a role status with progress, an unverified label and
 * a main action button with a loading animation. Each private bind helper writes one part of the
 * view from the model's attributes. The full bind runs every helper, while the diffing bind
 * compares against the previously bound model and reruns only the helpers whose inputs changed.
 * Callbacks are nullable lambdas read at tap time, so a null callback makes the tap do nothing,
 * and unbind tears down listeners and the button animation.
 */
package com.velvabex.profile.presentation.view.adapter.profilemodels

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.presentation.view.widget.progress.ProgressLoadButton
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.base.util3.setBackgroundLayerResourceCompat
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.setSpannableText
import com.velvabex.base.view.show
import com.velvabex.profile.data.model.role.RoleState
import com.velvabex.profile.presentation.R
import java.util.Locale
import kotlinx.android.synthetic.main.viewmodel_profile_info.view.*

@EpoxyModelClass(layout = R.layout.viewmodel_profile_info)
internal abstract class ProfileInfoModel : EpoxyModelWithHolder<ProfileInfoModel.ProfileInfoHolder>() {

    // Zero means no age, which bindAgeAddress treats as absent rather than printing 0.
    @EpoxyAttribute
    var profileAge: Int = 0

    // Passed together with nomsCount to the status progress view, so both must change together for
    // a consistent bar.
    @EpoxyAttribute
    var progressValue: Int = 0

    @EpoxyAttribute
    var nomsCount: Int = 0

    @EpoxyAttribute
    var nomineesCount: Int = 0

    @EpoxyAttribute
    var isMaster: Boolean = false

    @EpoxyAttribute
    var isCommunity: Boolean = false

    // Picks the main button mode: true shows the orange send action, false shows the role-based
    // nominate action.
    @EpoxyAttribute
    var canSend: Boolean = false

    @EpoxyAttribute
    var isUnverified: Boolean = false

    val isAvailable: Boolean = false

    @EpoxyAttribute
    var isLoading: Boolean = false

    @EpoxyAttribute
    var profileName: String = ""

    @EpoxyAttribute
    var avatarUrl: String = ""

    @EpoxyAttribute
    var profileAddress: String = ""

    // Passed to RoleState.getState by both bindStatus and bindMainButton, so one value drives the
    // title, the status drawables and the button layers.
    @EpoxyAttribute
    var roleLevel: Int = -1

    @EpoxyAttribute
    var about: String = ""

    @EpoxyAttribute
    var onNameClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onAvatarClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onNomsClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onNomineeClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onNomClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onAmountSelected: ((Long) -> Unit)? = null

    @EpoxyAttribute
    var onSecondaryClick: (() -> Unit)? = null

    // Returns the same layout as the annotation so both paths inflate the same view.
    override fun getDefaultLayout(): Int = R.layout.viewmodel_profile_info

    // Epoxy calls this overload when a model with the same id is rebound, which lets each part of
    // the view skip work when its inputs are unchanged.
    override fun bind(holder: ProfileInfoHolder, previouslyBoundModel: EpoxyModel<*>) {
        // Smart cast so the previous model's fields can be read; it throws if a model of another
        // type is passed.
        previouslyBoundModel as ProfileInfoModel

        val containerView = holder.containerView

        if (profileName != previouslyBoundModel.profileName) {
            bindName(containerView.profileNameTextView)
        }

        if (nomsCount != previouslyBoundModel.nomsCount) {
            bindNoms(containerView.profileNomsTextView)
        }

        if (nomineesCount != previouslyBoundModel.nomineesCount) {
            bindNominees(containerView.profileNomeesTextView)
        }

        if (about != previouslyBoundModel.about) {
            bindAbout(containerView.profileAboutTextView)
        }

        if (avatarUrl != previouslyBoundModel.avatarUrl) {
            bindAvatar(containerView.profileAvatarView)
        }

        // Age and address share one text view, so a change to either rebuilds the combined line.
        if (profileAge != previouslyBoundModel.profileAge || profileAddress != previouslyBoundModel.profileAddress) {
            bindAgeAddress(containerView.profileAgeAddressTextView)
        }

        // The status section reads several fields at once, so a change to any of them repaints the
        // whole section, including the switch between community and role status.
        if (roleLevel != previouslyBoundModel.roleLevel || nomsCount != previouslyBoundModel.nomsCount
            || isMaster != previouslyBoundModel.isMaster || progressValue != previouslyBoundModel.progressValue
            || isUnverified != previouslyBoundModel.isUnverified || isCommunity != previouslyBoundModel.isCommunity
        ) {
            bindStatusSection(containerView)
        }

        // The button's text, background and click target depend on both canSend and the role
        // state.
        if (canSend != previouslyBoundModel.canSend || roleLevel != previouslyBoundModel.roleLevel) {
            bindMainButton(containerView.profileMainActionButton)
        }

        if (isUnverified != previouslyBoundModel.isUnverified) {
            bindUnverified(containerView.profileUnverifiedTextView)
        }

        if (isLoading != previouslyBoundModel.isLoading) {
            bindLoading(containerView.profileMainActionButton)
        }

    }

    // The full bind writes every part unconditionally, for a fresh or recycled holder with no
    // usable previous state.
    override fun bind(holder: ProfileInfoHolder) {
        holder.containerView.apply {
            bindName(profileNameTextView)
            bindNoms(profileNomsTextView)
            bindNominees(profileNomeesTextView)
            bindAbout(profileAboutTextView)
            bindAvatar(profileAvatarView)
            bindAgeAddress(profileAgeAddressTextView)
            bindUnverified(profileUnverifiedTextView)
            bindStatusSection(holder.containerView)
            bindMainButton(profileMainActionButton)
            bindLoading(profileMainActionButton)
            // The secondary button listener is set only here, not in the diffing bind, and is
            // cleared again in unbind.
            profileSecondaryActionButton.onClick {
                onNomClick?.invoke()
            }
        }
    }

    // Clearing both button listeners and cancelling the animation keeps a recycled holder from
    // firing this model's callbacks or spinning after the row leaves the screen.
    override fun unbind(holder: ProfileInfoHolder) {
        holder.containerView.apply {
            profileMainActionButton.setOnClickListener(null)
            profileMainActionButton.cancelAnimation()
            profileSecondaryActionButton.setOnClickListener(null)
        }
    }

    private fun bindName(nameView: TextView) {
        nameView.text = profileName
    }

    private fun bindNoms(nomsTextView: TextView) {
        val nomsCountString =
            NumberFormatter.formatCompact(nomsTextView.context, nomsCount.toLong())
        // The count is formatted compactly, inserted into the localized string and uppercased in
        // the default locale; the count text is then passed as the span argument for the medium
        // font styling.
        val nomsString = nomsTextView.context.getString(R.string.noms_profile, nomsCountString)
        nomsTextView.setSpannableText(
            text = nomsString.uppercase(Locale.getDefault()),
            fontName = "graphik_medium",
            color = -1,
            spanArgs = *arrayOf(nomsCountString)
        )
        nomsTextView.onClick { onNameClick?.invoke() }
    }

    private fun bindNominees(nomineeView: TextView) {
        val nominatorsString =
            NumberFormatter.formatCompact(nomineeView.context, nomineesCount.toLong())
        val nomineeText =
            nomineeView.context.getString(R.string.noms_from_profile, nominatorsString)
        nomineeView.setSpannableText(
            text = nomineeText.uppercase(Locale.getDefault()),
            fontName = "graphik_medium",
            color = -1,
            spanArgs = *arrayOf(nominatorsString)
        )
        nomineeView.onClick { onAvatarClick?.invoke() }
    }

    private fun bindAbout(aboutView: TextView) {
        // An empty about string hides the view, so no blank gap is left in the layout.
        aboutView.isVisible = about.isNotEmpty()
        aboutView.text = about
    }

    private fun bindAvatar(avatarView: ImageView) {
        avatarView.loadAvatar(avatarUrl, -16)
    }

    private fun bindAgeAddress(ageAddressTextView: TextView) {
        ageAddressTextView.apply {
            // Zero age and an empty address hide the line; age 25 with no address gives the
            // profile_age text for 25; zero age with an address shows the address alone; both
            // present use the combined format.
            val isAgeZero = profileAge == 0
            val isAddressEmpty = profileAddress.isEmpty()
            isVisible = !(isAgeZero && isAddressEmpty)
            text = when {
                isAgeZero -> profileAddress
                isAddressEmpty -> context.getString(R.string.profile_age, profileAge)
                else -> context.getString(
                    R.string.profile_age_and_name,
                    profileAge,
                    profileAddress
                )
            }
        }
    }

    private fun bindStatusSection(containerView: View) {
        // Community profiles replace the role status entirely, so the two status paths must each
        // undo what the other sets.
        if (isCommunity) {
            bindCommunityStatus(containerView)
        } else {
            bindStatus(containerView)
        }
    }

    private fun bindUnverified(unverifiedTextView: TextView) {
        unverifiedTextView.apply {
            isGone = !isUnverified
            onClick { onSecondaryClick?.invoke() }
        }
    }

    private fun bindStatus(containerView: View) {
        // The role state supplies the title resource, the status and progress drawables and, in
        // bindMainButton, the button layers.
        val currentMyState = RoleState.getState(roleLevel)

        var roleTitle = containerView.context.getString(currentMyState.titleResId)
        // Masters get the role title and the master label joined through the separated_names
        // format.
        if (isMaster) {
            roleTitle =
                containerView.context.getString(R.string.separated_names, roleTitle, containerView.context.getString(R.string.master))
        }

        containerView.profileStatusTextView.apply {
            show()
            text = roleTitle
        }
        containerView.profileStatusProgressView.apply {
            setStatusDrawableRes(currentMyState.getNimbBgForProfileResId(isMaster))
            setProgressDrawableRes(currentMyState.nextLevelProgressResId)
            // Tapping the progress view goes to onSecondaryClick, the same callback as the
            // unverified label.
            setProgress(nomsCount, progressValue)
            onClick {
                onSecondaryClick?.invoke()
            }
        }
    }

    private fun bindCommunityStatus(containerView: View) {
        // Hides the role title, which bindStatus shows, and drops the progress drawable, passing
        // resource 0.
        containerView.profileStatusTextView.gone()
        containerView.profileStatusProgressView.apply {
            setStatusDrawableRes(R.drawable.bg_nimb_community_account)
            setProgressDrawableRes(0)
            // Removes the click set by bindStatus so a profile switched to community no longer
            // reacts to taps on the status view.
            setOnClickListener(null)
        }
    }

    private fun bindMainButton(mainButton: ProgressLoadButton) {
        val state = RoleState.getState(roleLevel)
        if (canSend) {
            // The cost text is built from SEND_NIMS_AMOUNT and spanned in the orange colour inside
            // the send label.
            val coins = mainButton.context.getString(R.string.nim_cost, SEND_NIMS_AMOUNT)
            mainButton.apply {
                setSpannableText(
                    text = context.getString(R.string.send_nims, coins),
                    spanArgs = *arrayOf(coins),
                    color = ContextCompat.getColor(context, R.color.colorSendOrange)
                )

                setBackgroundResource(R.drawable.bg_progress_button_orange)
                isAllCaps = true
                onClick { onAmountSelected?.invoke(100) }
            }

        } else {
            mainButton.apply {
                setText(R.string.nominate)
                // The background is layered from the role's next-level background and foreground
                // resources, so it changes with roleLevel.
                setBackgroundLayerResourceCompat(
                    state.nextLevelButtonBgResId,
                    state.nextLevelButtonFgResId
                )
                onClick { onNomsClick?.invoke() }
            }
        }
    }

    // Called from the full bind, and from the partial bind when isLoading changes.
    private fun bindLoading(mainButton: ProgressLoadButton) {
        // Driven only by isLoading; the diffing bind reruns this when that flag flips, and unbind
        // cancels it regardless.
        if (isLoading) {
            mainButton.startAnimation()
        } else {
            mainButton.cancelAnimation()
        }
    }

    class ProfileInfoHolder : BaseEpoxyHolder()

    companion object {
        // Amount offered by the "send nims" main action
        private const val SEND_NIMS_AMOUNT = 100L
    }
}
