/*
 * Shows one achievement's details with a shared-element enter transition and lets the user share
 * it. onViewAttached gives the icon and progress views their transition names from the arguments
 * and postpones the transition. showAchievement binds the data and resumes the transition once the
 * icon is settled. Sharing runs as a chain: confirming the dialog from showReward calls
 * shareAchievement, which hides the share button and captures the view as a bitmap for the
 * presenter. The button then fades back with its animation running until showShareLink or
 * hideProgress stops it.
 */
package com.velvabex.achievements.presentation.injector

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.velvabex.achievements.presentation.R
import com.velvabex.achievements.presentation.component.AchievementSingleComponent
import com.velvabex.achievements.presentation.ui.model.PAchievement
import com.velvabex.achievements.presentation.view.AchievementDetailView
import com.velvabex.achievements.presentation.view.ShareAchievementView
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.image.getBitmapFromView
import com.velvabex.base.image.loadImage
import com.velvabex.base.view.fadeIn
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setButtonEnabled
import com.velvabex.base.view.share
import com.velvabex.base.view.toast
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.navigator.ScreenRouter
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_achievement_single.*

class AchievementSingleFragment(args: Bundle?) : BaseWindowInsetsController<AchievementDetailView, ShareAchievementView, AchievementSingleComponent>(args),
        AchievementDetailView {

    @Inject
    lateinit var navigator: ScreenRouter

    @field:Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    override fun getLayoutId(): Int = R.layout.view_achievement_single

    override fun onComponentSet(component: AchievementSingleComponent) {
        component.inject(this)
    }

    override fun inject() {
        // Builds the component that onComponentSet then uses to fill the @Inject fields.
        mComponent = AchievementSingleComponent.create(appContext)
    }
    override fun showProgress() {
        showShareProgress()
    }

    override fun hideProgress() {
        hideShareProgress()
        // Besides stopping the share button animation, this always shows a message.
        toast(R.string.not_enough_nims_post_status_215, 1)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // These names come from the keys written by newInstance and must equal the names on the
        // tapped list views so the shared elements match; a missing key gives null.
        achievementSingleImageView.transitionName = args.getString("achievement_ICON_TRANSITION_key")
        achievementSingleProgressBar.transitionName = args.getString("achievement_PROGRESS_TRANSITION_key")
        // Enter transition starts once the icon has been loaded
        postponeEnterTransition()
    }

    override fun showAchievement(achievement: PAchievement) {
        // Binding the icon is what resumes the transition postponed in onViewAttached, so this has
        // to run after it.
        bindAchievementIcon(achievementSingleImageView, achievement.icon, achievement.completed)
        bindProgress(achievementSingleProgressBar, achievement.progress, achievement.maxProgress, achievement.completed)
        achievementSingleTitleView?.text = achievement.title
        achievementSingleDescriptionView?.text = achievement.description
        achievementShareButton?.let { bindShareButton(it, achievement.completed) }
    }

    override fun showReward(price: Int, achieveId: String) {
        // The price is inserted as text into the dialog message; only the confirm button triggers
        // sharing of achieveId.
        val message = appContext.getString(R.string.achievement_share_dialog_message, price.toString())
        dialogUtils.get().showDescriptionConfirmDialog(
                R.string.achievement_share_dialog_title,
                message,
                R.string.cancel,
                R.string.ok,
                { shareAchievement(achieveId) })
    }

    override fun showShareLink(achieveShowId: String, selfNickname: String) {
        // Stops the animation that showShareButton started, before the share sheet opens.
        hideShareProgress()
        shareShowcastLink(achieveShowId, selfNickname)
    }

    private fun bindAchievementIcon(imageView: ImageView?, icon: String?, completed: Boolean) {
        imageView?.isSelected = completed
        if (completed) {
            // Both the success and failure callbacks resume the postponed enter transition, so a
            // failed load does not leave the screen waiting.
            imageView?.loadImage(icon.orEmpty(),
                    -32,
                    false,
                    onSuccess = this::startPostponedEnterTransition,
                    onFailure = this::startPostponedEnterTransition)
        } else {
            // Locked achievements get a local placeholder, so the transition resumes at once
            // because nothing has to load.
            imageView?.setImageResource(R.drawable.ic_achieve_placeholder_big)
            startPostponedEnterTransition()
        }
    }

    private fun bindShareButton(shareButton: TextView, completed: Boolean) {
        shareButton.setBackgroundResource(R.drawable.bg_progress_button_orange)
        // The button is disabled for locked achievements and the click also checks completed, so a
        // locked item's click never reaches the presenter.
        shareButton.setButtonEnabled(completed)
        shareButton.onClick {
            if (completed) {
                presenter.dismiss()
            }
        }
    }

    private fun bindProgress(progressBar: ProgressBar?, progress: Int, maxProgress: Int, completed: Boolean) {
        // INVISIBLE keeps the bar's space in the layout. Max is set before progress because
        // ProgressBar clamps progress to the current max: with an old max of 100, a progress of
        // 150 against a new max of 200 would otherwise be stored as 100.
        progressBar?.visibility = if (completed) View.INVISIBLE else View.VISIBLE
        progressBar?.max = maxProgress
        progressBar?.progress = progress
    }

    private fun shareAchievement(achieveId: String) {
        hideShareButton()
        // Posting defers the capture until after the current main-thread work, so the bitmap is
        // taken with the button already transparent.
        view?.post {
            notifyActivityInsets()
        }
        // The event is logged at confirmation, before the capture finishes.
        analyticsKit.logStringEvent("achievements_unlocked_share", "achievement_id", achieveId)
    }

    // Both transition helpers do nothing when the host is not an AppCompatActivity.
    private fun postponeEnterTransition() {
        (activity as? AppCompatActivity)?.supportPostponeEnterTransition()
    }

    private fun startPostponedEnterTransition() {
        (activity as? AppCompatActivity)?.supportStartPostponedEnterTransition()
    }

    private fun notifyActivityInsets() {
        // A null bitmap is skipped, but the button is restored either way.
        view?.getBitmapFromView { bitmap ->
            bitmap?.let { presenter.showBitmap(it) }
            showShareButton()
        }
    }

    private fun shareShowcastLink(achieveShowId: String, selfNickname: String) {
        // The same id fills two of the format arguments, and the finished link is used as both
        // share arguments.
        val shareLink = appContext.getString(R.string.showcast_share_link, "https://web.sharing.example/", achieveShowId, achieveShowId, selfNickname)
        appContext.share(shareLink, shareLink)
    }

    private fun hideShareButton() {
        achievementShareButton?.alpha = 0.0f
    }

    private fun showShareButton() {
        // The button comes back with its animation running; showShareLink or hideProgress stops
        // it.
        showShareProgress()
        achievementShareButton?.fadeIn(duration = 500L)
    }

    private fun showShareProgress() {
        achievementShareButton?.startAnimation()
    }

    private fun hideShareProgress() {
        achievementShareButton?.cancelAnimation()
    }

    companion object {

        /**
         * These keys must stay in step with the ones read in onViewAttached.
         */
        fun newInstance(achieveId: String,
                        iconTransitionName: String,
                        progressTransitionName: String) = AchievementSingleFragment(bundleOf(
                "achievement_ID_key" to achieveId,
                "achievement_ICON_TRANSITION_key" to iconTransitionName,
                "achievement_PROGRESS_TRANSITION_key" to progressTransitionName))

    }
}
