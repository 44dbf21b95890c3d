/*
 * Shows the preview step for a new episode before it is posted: the content appears as read-only
 * text, a photo loaded from a file, or a playing video, alongside a visibility rules view, a
 * description field capped at 140 symbols and a post button. The presenter drives the screen
 * through the ShowcaseScreenView overrides (the show* methods, setLoading, closeConstructor and
 * the track* analytics calls). The screen reports back through presenter.showFeedItem when rules
 * are checked and through presenter.showPhoto on submit. onViewAttached wires the field, counter
 * and mention child controller, onAttach binds that child to the field, and onDestroyView releases
 * the player.
 */
package com.velvabex.showconstructor.camera

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.network.glide.GlideHelper
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.view.getChildController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setChildControllerToRoot
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.feed.domain.FeedVisibility
import com.velvabex.mention.presentation.controller.MentionEditTextController
import com.velvabex.mention.presentation.controller.MentionStyle
import com.velvabex.showconstructor.R
import com.velvabex.showconstructor.view.ShowcasePhotoView
import com.velvabex.showconstructor.view.ShowcaseScreenView
import com.velvabex.showconstructor.component.EpisodePreviewChildComponent
import com.velvabex.showconstructor.view2.EpisodePreviewView
import com.velvabex.videoplayer.VideoPlayerView
import com.velvabex.videoplayer.state.VolumeState
import kotlinx.android.synthetic.main.episode_preview_view.*
import java.io.File

class EpisodePreviewController(bundle: Bundle? = null) :
    BaseController<ShowcaseScreenView, ShowcasePhotoView, EpisodePreviewChildComponent>(bundle), ShowcaseScreenView {

    /**
     * Declared lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException; every track* method reads it.
     */
    lateinit var analyticsKit: AnalyticsKit

    override fun getLayoutId(): Int = R.layout.episode_preview_view

    override fun onComponentSet(component: EpisodePreviewChildComponent) {
        component.inject(this)
    }

    override fun inject() {
        setComponent(EpisodePreviewChildComponent.provider.get())
    }

    override fun onViewAttached(view: View) {
        // Called with no argument, so the counter first shows 140 symbols left in white before any
        // typing.
        updateSymbolCounter()
        postEpisodeBtn.onClick { submitEpisode() }
        descriptionEditText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // The span is applied before the counter is refreshed, and both use the same
                // editable length on each change.
                highlightOverflow(editable)
                updateSymbolCounter(editable.length)
            }
        })
        episodePreviewScrollView.isEnabled = false
        setupMentionController()
    }

    /**
     * Hides the editable description and its counter as well as the image, so a text-only preview
     * cannot be edited here.
     */
    override fun showTextPreview(text: String) {
        descriptionEditText.gone()
        descriptionSymbolCounterView.gone()
        episodePreviewImageView.gone()
        episodePreviewTextView.show()
        episodePreviewTextView.setText(text)
    }

    override fun showPhotoPreview(photoPath: String) {
        // The image view's drawable is read later by submitEpisode and passed to the presenter as
        // a bitmap.
        GlideHelper.getRequestManager(episodePreviewImageView)
            .load(File(photoPath))
            .into(episodePreviewImageView)
    }

    override fun showRules(rules: FeedVisibility) {
        showRulesView.show()
        showRulesView.setRules(rules)
        showRulesView.onRulesChecked = this::onRulesChecked
    }

    override fun showVideoPreview(videoPath: String) {
        // The player is initialized before play is called; the path is passed as given and sound
        // starts unmuted.
        episodePreviewImageView.gone()
        episodePreviewPlayerView.initialize()
        episodePreviewPlayerView.play(
            VideoPlayerView.PlayerConfig(
                videoPath,
                false,
                true,
                soundState = VolumeState.Unmuted
            )
        )
    }

    override fun showPostPrice(postType: Int, cost: Int) {
        // Clears the loading state first, so a late price still unblocks submitEpisode.
        setLoading(false)
        // The button is null-checked because the view may not be bound when the price arrives.
        postEpisodeBtn?.let { button ->
            button.text = when (postType) {
                4 -> button.resources.getString(R.string.add_episode_button_text)
                5 -> button.resources.getString(R.string.create_first_episode, cost.toString())
                else -> ""
            }
        }
    }

    override fun closeConstructor() {
        (parentController as? EpisodePreviewView)?.showProgress()
    }

    override fun onDestroyView(view: View) {
        getMentionController()?.getListeners()
        hideKeyboard()
        // Playback is stopped and the player released before super.onDestroyView, while the view
        // references are still bound.
        episodePreviewPlayerView.setPlayWhenReady(false)
        episodePreviewPlayerView.release()
        super.onDestroyView(view)
    }

    private fun onRulesChecked(rules: FeedVisibility) {
        presenter.showFeedItem(rules)
    }

    private fun submitEpisode() {
        // A null text skips submission. Length is checked after trimming, so 145 characters ending
        // in 10 spaces trim to 135 and are accepted even though the counter showed -5 in red.
        descriptionEditText?.text?.toString()?.trim()?.let { description ->
            if (loadingProgress.visibility == View.VISIBLE || description.length > 140) return
            hideKeyboard()
            // This is null when the image view holds no bitmap drawable, for example after a text
            // or video preview.
            val photoPlaceholder = episodePreviewImageView.drawable as? BitmapDrawable
            presenter.showPhoto(photoPlaceholder?.bitmap, description)
        }
    }

    private fun setupMentionController() {
        setChildControllerToRoot(episodePreviewMentionContainer, MentionEditTextController.create(MentionStyle.TEXT_EPISODE))
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // If no mention child controller is found in the container, the field is left unbound.
        getMentionController()?.bindMentionEditText(descriptionEditText)
    }

    private fun getMentionController(): MentionEditTextController? {
        return getChildController<MentionEditTextController>(episodePreviewMentionContainer, MentionEditTextController::class.java.name)
    }

    // the description is limited to 140 symbols
    private fun updateSymbolCounter(length: Int = 0) {
        // left can be negative: a length of 150 gives -10, which turns the counter red and passes
        // -10 as both the plural quantity and the format argument.
        val left = 140 - length
        val counterColor = if (left < 0) Color.RED else Color.WHITE
        // The null check skips the update when the counter view is not bound.
        descriptionSymbolCounterView?.let { counter ->
            counter.setTextColor(counterColor)
            counter.text = counter.resources.getQuantityString(R.plurals.plural_description_symbol_left, left, left)
        }
    }

    private fun highlightOverflow(text: Editable) {
        if (text.length > 140) {
            // Colours only the characters past the limit; with 145 characters, indices 140 to 144
            // turn red. The exclusive flags keep text inserted at either edge outside this span,
            // and a new span is added on each change while the length stays over 140.
            text.setSpan(ForegroundColorSpan(Color.RED), 140, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun trackEpisodeMediaEveryone() {
        // Each track* method logs one fixed event name through analyticsKit with no parameters.
        analyticsKit.logEvent("episode_media_everyone")
    }

    override fun trackShowcastTextOnlyMe() {
        analyticsKit.logEvent("showcast_text_only_me")
    }

    override fun trackShowcastMediaShootEveryone() {
        analyticsKit.logEvent("showcast_media_shoot_everyone")
    }

    override fun trackShowcastMediaLongtapOnlyMe() {
        analyticsKit.logEvent("showcast_media_longtap_only_me")
    }

    override fun trackEpisodeMediaCancel() {
        analyticsKit.logEvent("episode_media_cancel")
    }

    override fun trackEpisodeTextCancel() {
        analyticsKit.logEvent("episode_text_cancel")
    }

    override fun trackEpisodeTextEveryone() {
        analyticsKit.logEvent("episode_text_everyone")
    }

    override fun trackEpisodeTextOnlyMe() {
        analyticsKit.logEvent("episode_text_only_me")
    }

    override fun showNotEnoughNims() {
        // Only shows a toast from the string resource; no analytics event is logged here.
        toast(R.string.not_enough_nims_post_status_215, 1)
    }

    override fun trackEpisodeMediaLongtapCancel() {
        analyticsKit.logEvent("episode_media_longtap_cancel")
    }

    override fun trackShowcastMediaShootOnlyMe() {
        analyticsKit.logEvent("showcast_media_shoot_only_me")
    }

    override fun setLoading(isLoading: Boolean) {
        // Visibility of this view also gates submitEpisode, so setLoading(true) blocks posting
        // until it is cleared.
        loadingProgress?.let { it.isVisible = isLoading }
    }

    override fun trackEpisodeMediaShootOnlyMe() {
        analyticsKit.logEvent("episode_media_shoot_only_me")
    }

    override fun trackShowcastTextEveryone() {
        analyticsKit.logEvent("showcast_text_everyone")
    }

    override fun trackShowcastMediaLongtapEveryone() {
        analyticsKit.logEvent("showcast_media_longtap_everyone")
    }

    override fun trackShowcastMediaCancel() {
        analyticsKit.logEvent("showcast_media_cancel")
    }

    override fun trackShowcastMediaEveryone() {
        analyticsKit.logEvent("showcast_media_everyone")
    }

    override fun trackEpisodeMediaOnlyMe() {
        analyticsKit.logEvent("episode_media_only_me")
    }

    override fun trackEpisodeMediaLongtapOnlyMe() {
        analyticsKit.logEvent("episode_media_longtap_only_me")
    }

    override fun trackShowcastMediaOnlyMe() {
        analyticsKit.logEvent("showcast_media_only_me")
    }

    override fun trackEpisodeMediaShootCancel() {
        analyticsKit.logEvent("episode_media_shoot_cancel")
    }

    override fun trackShowcastMediaShootCancel() {
        analyticsKit.logEvent("showcast_media_shoot_cancel")
    }

    override fun trackShowcastTextCancel() {
        analyticsKit.logEvent("showcast_text_cancel")
    }

    override fun trackEpisodeMediaLongtapEveryone() {
        analyticsKit.logEvent("episode_media_longtap_everyone")
    }

    override fun trackEpisodeMediaShootEveryone() {
        analyticsKit.logEvent("episode_media_shoot_everyone")
    }

    override fun trackShowcastMediaLongtapCancel() {
        analyticsKit.logEvent("showcast_media_longtap_cancel")
    }

    companion object {

        fun newInstance(
            filePath: String,
            text: String,
            type: Int,
            contentType: Int,
            parentShowId: String?,
            ruleType: Int,
            isContentWithMultiMedia: Boolean
        ): EpisodePreviewController {
            // Stores each argument in the bundle under its own key; parentShowId may be null and
            // is stored as null.
            return EpisodePreviewController(bundleOf("episode_file_path_key" to filePath,
                "episode_text_key" to text,
                "PostConstructorActivity.TYPE" to type, "episode_content_type_key" to contentType,
                "episode_parent_show_id_key" to parentShowId,
                "show_rule_type_key" to ruleType, "is_gallery_content_key" to isContentWithMultiMedia
            ))
        }

    }

}
