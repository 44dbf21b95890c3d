package com.velvabex.achievements.presentation.view.adapter.model

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.achievements.presentation.R
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadImage
import com.velvabex.base.view.onClick

/**
 * One row of the achievements list: icon, title and progress. An opened (completed) achievement
 * shows its icon and no progress; a locked one shows the placeholder icon and its progress.
 * AchievementEpoxyModel is the generated model that sets these attributes.
 */
abstract class AchievementModel : EpoxyModelWithHolder<AchievementModel.Holder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var iconUrl: String? = null

    @EpoxyAttribute
    var progress: Int = 0

    @EpoxyAttribute
    var maxProgress: Int = 0

    @EpoxyAttribute
    var isSelected: Boolean = false

    @EpoxyAttribute
    var iconTransitionName: String? = null

    @EpoxyAttribute
    var progressTransitionName: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_achievement

    override fun bind(holder: Holder) {
        holder.titleView.text = title
        with(holder.iconView) {
            transitionName = iconTransitionName
            isSelected = this@AchievementModel.isSelected
            if (this@AchievementModel.isSelected) loadImage(iconUrl.orEmpty(), -32, false)
            else setImageResource(R.drawable.ic_achieve_placeholder_big)
        }
        with(holder.progressView) {
            transitionName = progressTransitionName
            max = maxProgress
            progress = this@AchievementModel.progress
            visibility = if (this@AchievementModel.isSelected) View.GONE else View.VISIBLE
        }
        holder.containerView.onClick { onClick?.invoke() }
    }

    class Holder : BaseEpoxyHolder() {
        val iconView: ImageView by viewById(R.id.achievementIconView)
        val titleView: TextView by viewById(R.id.achievementTitleView)
        val progressView: ProgressBar by viewById(R.id.achievementProgressView)
    }
}
