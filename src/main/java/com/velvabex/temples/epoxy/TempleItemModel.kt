/*
 * Binds one temple row: its number, name, optional avatar, dominim count, harvest progress and
 * change, income, period, citizens, claim label, payout countdown and profit block. Callers fill
 * the model's public properties. Bind then copies them into the holder's views and hands the
 * harvest change, expanded state and claim label to private helpers. Click wrappers read the
 * listener properties at click time, so a null listener turns the click into a no-op.
 */
package com.velvabex.temples.epoxy

import android.content.res.Resources
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.R
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.setSideDrawables

abstract class TempleItemModel : EpoxyModelWithHolder<TempleItemModel.TempleItemHolder>() {

    var claimClickListener: View.OnClickListener? = null

    var containerClickListener: View.OnClickListener? = null

    var avatarClickListener: View.OnClickListener? = null

    /**
     * This is shown only through the temple_number format string, never as raw text.
     */
    var templeNumber: String = ""

    var templeName: String = ""

    /**
     * An empty URL hides the avatar and skips the image load entirely.
     */
    var avatarUrl: String = ""

    /**
     * This is passed as a plain format argument to plural_dominim via getString, so no plural form
     * is chosen from it.
     */
    var dominimCount: String = ""

    var progress: Int = 0

    /**
     * Its sign selects the branch in bindHarvestDiff, and zero clears the icon and text.
     */
    var harvestDiff: Int = 0

    var dailyIncome: String = ""

    /**
     * This serves both as the quantity that picks the hour plural form and as the number formatted
     * into it.
     */
    var harvestPeriod: Int = 0

    var citizensCount: String = ""

    /**
     * When true, the claim button shows the fixed relinquish text instead of a label containing
     * mastershipCost.
     */
    var relinquishing: Boolean = false

    /**
     * Starts true. It drives the visibility of the claim button, separator and payout time.
     */
    var expanded: Boolean = true

    /**
     * This chooses the profit block. When owned, ownedAmount appears under profile_title.
     * Otherwise profit is formatted under claim_reward.
     */
    var owned: Boolean = false

    var ownedAmount: String = ""

    var profit: Double = 0.0

    var mastershipCost: String = ""

    /**
     * This is split by DateTimeUtils.splitDuration, and the pair's two parts fill the two slots of
     * time_to_payout.
     */
    var payoutTime: Long = 0L

    override fun bind(holder: TempleItemHolder) {
        super.bind(holder)
        holder.templeNumber.text =
            holder.templeName.resources.getString(R.string.temple_number, templeNumber)

        holder.templeName.text = templeName

        holder.avatar.visibility = if (avatarUrl.isNotEmpty()) View.VISIBLE else View.GONE
        if (avatarUrl.isNotEmpty())
            holder.avatar.loadAvatar(avatarUrl, -64)
        holder.dominimCount.text =
            holder.dominimCount.resources.getString(R.string.plural_dominim, dominimCount)
        holder.harvestProgress.progress = progress
        bindHarvestDiff(holder)
        holder.daylyIncomeAmount.text =
            holder.daylyIncomeAmount.resources.getString(R.string.dominim_bolvanks, dailyIncome)
        // getQuantityString picks the form by harvestPeriod and formats it in. In English, for
        // example, 1 selects the one form and 5 the other form.
        holder.harvestPeriod.text = holder.harvestPeriod.resources.getQuantityString(R.plurals.hour, harvestPeriod, harvestPeriod)
        holder.citizensCount.text = citizensCount
        bindExpandedState(holder)
        holder.claimBtn.text =
            relinquishLabel(holder.claimBtn.resources, relinquishing, mastershipCost)

        val duration = DateTimeUtils.splitDuration(payoutTime)
        holder.timeToPayout.text =
            holder.timeToPayout.context.getString(R.string.time_to_payout, duration.first, duration.second)

        if (owned) {
            holder.profitValueTitle.setText(R.string.profile_title)
            holder.profitValue.text = ownedAmount
        } else {
            holder.profitValueTitle.setText(R.string.claim_reward)
            // String.format uses the default locale, so the decimal separator in the profit
            // follows the device settings.
            holder.profitValue.text = String.format(
                holder.profitValue.resources.getString(R.string.temple_profit_format), profit
            )
        }

        // Wrapping keeps clicks working when the listener is null and picks up a listener assigned
        // after bind.
        holder.claimBtn.setOnClickListener { claimClickListener?.onClick(it) }
        holder.templeContainer.setOnClickListener { containerClickListener?.onClick(it) }
        holder.avatar.setOnClickListener { avatarClickListener?.onClick(it) }
    }

    /**
     * With relinquishing true, this returns relinquish_temple unchanged. Otherwise it formats
     * mastershipCost into relinquish_label.
     */
    private fun relinquishLabel(
        resources: Resources,
        relinquishing: Boolean,
        mastershipCost: String
    ): String {
        return if (relinquishing) {
            resources.getString(R.string.relinquish_temple)
        } else {
            resources.getString(R.string.relinquish_label, mastershipCost)
        }
    }

    /**
     * For example, 3 shows the up icon and golden_bolvanca_up with "3", -2 shows the down icon and
     * the bare text "-2", and 0 removes the drawables and empties the text. Every branch sets both
     * the icon and the text, so a reused holder keeps nothing from an earlier row.
     */
    private fun bindHarvestDiff(holder: TempleItemHolder) {
        val harvestDiffView = holder.harvestDiff
        when {
            harvestDiff > 0 -> {
                harvestDiffView.setSideDrawables(
                    left = harvestDiffView.context.getDrawable(
                        R.drawable.ic_golden_bolvanca_up
                    )
                )
                harvestDiffView.text =
                    harvestDiffView.context.resources.getString(R.string.golden_bolvanca_up, harvestDiff.toString())
            }
            harvestDiff < 0 -> {
                harvestDiffView.setSideDrawables(
                    left = harvestDiffView.context.getDrawable(
                        R.drawable.ic_golden_bolvanca_down
                    )
                )
                harvestDiffView.text = harvestDiff.toString()
            }
            else -> {
                harvestDiffView.setCompoundDrawables(null, null, null, null)
                harvestDiffView.text = ""
            }
        }
    }

    /**
     * The claim button, separator and payout time share one flag, so they appear or vanish
     * together.
     */
    private fun bindExpandedState(holder: TempleItemHolder) {
        holder.claimBtn.visibility = if (expanded) View.VISIBLE else View.GONE
        holder.separator.visibility = if (expanded) View.VISIBLE else View.GONE
        holder.timeToPayout.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    override fun getDefaultLayout(): Int = R.layout.item_temple

    /**
     * Views are resolved by id through viewById. Note that templeNumber reads the avatarLabel
     * view, not a view named after the number.
     */
    class TempleItemHolder : BaseEpoxyHolder() {

        val templeContainer: ConstraintLayout by viewById(R.id.templeContainer)
        val templeNumber: AppCompatTextView by viewById(R.id.avatarLabel)
        val templeName: AppCompatTextView by viewById(R.id.templeName)
        val avatar: AppCompatImageView by viewById(R.id.avatar)
        val dominimCount: AppCompatTextView by viewById(R.id.dominimCount)
        val harvestProgress: ProgressBar by viewById(R.id.harvestProgress)
        val harvestDiff: AppCompatTextView by viewById(R.id.harvestDiff)
        val profitValueTitle: AppCompatTextView by viewById(R.id.profitValueTitle)
        val profitValue: AppCompatTextView by viewById(R.id.profitValue)
        val daylyIncomeAmount: AppCompatTextView by viewById(R.id.daylyIncomeAmount)
        val harvestPeriod: AppCompatTextView by viewById(R.id.harvestPeriod)
        val citizensCount: AppCompatTextView by viewById(R.id.citizensCount)
        val claimBtn: AppCompatTextView by viewById(R.id.claimBtn)
        val timeToPayout: AppCompatTextView by viewById(R.id.timeToPayout)
        val separator: View by viewById(R.id.separator)
    }
}
