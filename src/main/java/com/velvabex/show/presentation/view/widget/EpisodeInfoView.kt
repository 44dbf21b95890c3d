/*
 * Shows one episode's info and action controls, and forwards taps to host callbacks. The host sets
 * the nullable callback properties, and the bind methods fill the child views and attach click
 * handlers that call those callbacks. Each handler reads its callback only when tapped, so
 * callbacks may be assigned before or after binding, and a null callback makes the tap do nothing.
 * Every bind call installs its handlers again. clearClickListeners removes only the menu and
 * author-avatar listeners.
 */
package com.velvabex.show.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.base.view.marginDp
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.profile.data.model.role.RoleState
import com.velvabex.show.R
import kotlinx.android.synthetic.main.view_episode_info.view.*
import java.util.Date

/**
 * EpisodeInfoView, combination view with episode description, author, nim, comment, share and sound buttons.
 */
class EpisodeInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Host-assigned tap callbacks. Each is read when the tap happens, and a null value means the
     * tap is ignored.
     */
    var onAvatarClicked: (() -> Unit)? = null
    var onShowAvatarClicked: (() -> Unit)? = null
    var onNimClicked: (() -> Unit)? = null
    var onCommentClicked: (() -> Unit)? = null
    /**
     * Receives the tapped view, and is called only when the handler in bindEpisode gets a non-null
     * view.
     */
    var onMenuClicked: ((view: View) -> Unit)? = null
    var onNominateClicked: (() -> Unit)? = null
    var onShareClicked: (() -> Unit)? = null
    var onSoundClicked: (() -> Unit)? = null
    var onAddEpisodeClicked: (() -> Unit)? = null
    var onTempleTagClicked: (() -> Unit)? = null


    init {
        // Child views are looked up inside this view, so they exist only after this inflation; any
        // bind call depends on it.
        View.inflate(context, R.layout.view_episode_info, this)
    }

    private fun bindAuthorAvatar(avatarUrl: String, roleId: Int) {
        // The role id picks the state whose resource becomes the avatar background.
        val nimbState = RoleState.getState(roleId)

        with(ivEpisodeAuthorAvatarBg) {
            setBackgroundResourceCompat(nimbState.getNimbBgForShowResId(false))
        }

        with(ivEpisodeAuthorAvatar) {
            loadAvatar(avatarUrl)
            onClick {
                onAvatarClicked?.invoke()
            }
        }
    }

    private fun setupEpisodeTimestamp(timestamp: Long) {
        // Zero or negative timestamps hide the label; positive ones are read as epoch milliseconds
        // by Date.
        val isTimestampVisible = timestamp > 0

        with(tvEpisodeTimestamp) {
            isVisible = isTimestampVisible

            // Returning early leaves the hidden label's previous text in place.
            if (!isTimestampVisible) return

            val timestampStr = DateTimeUtils.getRelativeTimestamp(resources, Date(timestamp))
            text = timestampStr
        }
    }

    fun clearClickListeners() {
        ivShowMoreBtn?.setOnClickListener(null)
        ivEpisodeAuthorAvatar?.setOnClickListener(null)
    }

    /**
     * Sets the amount and a plus prefix on the nim animation view; the wave on it is added from
     * the nim button in bindNim.
     */
    fun showNimAnimation(amount: Int) {
        episodeInfoNimAnimationView.apply {
            nimAmount = amount
            textPrefix = "+"
        }
    }

    /**
     * The handler is installed even when hidden, and the captured flag stops the callback whenever
     * this call passed false.
     */
    fun setAddNewEpisodeButton(visible: Boolean) {
        episodeAddNewButton.apply {
            this.isVisible = visible
            onClick {
                if (visible) {
                    onAddEpisodeClicked?.invoke()
                }
            }
        }
    }

    /**
     * A count of 0 hides the badge, and 3 shows "3"; the comment button handler is attached again
     * on every call.
     */
    fun setCommentCount(count: Int) {
        episodeCommentCountView.apply {
            text = count.toString()
            this.isVisible = count > 0
        }
        episodeCommentButton.onClick { onCommentClicked?.invoke() }
    }

    fun bindAuthor(authorAvatarUrl: String,
                   authorName: String,
                   roleId: Int,
                   canNominate: Boolean) {

        tvEpisodeAuthorName.text = authorName
        bindAuthorAvatar(authorAvatarUrl, roleId)

        with(nominateEpisodeAuthorButton) {
            // Shown only when canNominate is false and roleId is at least 0; for example, false
            // with role 2 shows it, and role -1 hides it.
            isVisible = !canNominate && roleId >= 0
            onClick {
                onNominateClicked?.invoke()
                startAnimation()
            }
        }
    }

    fun bindShowAvatar(authorAvatarUrl: String, isShowAuthor: Boolean) {
        // The author avatar's left margin is 0 when the show author is the episode author,
        // otherwise 4. In that first case the show avatar is gone but still loaded.
        ivEpisodeAuthorAvatar.marginDp(left = if (isShowAuthor) 0 else 4)

        with(ivShowAuthorAvatar) {
            isGone = isShowAuthor
            loadAvatar(authorAvatarUrl)

            onClick { onShowAvatarClicked?.invoke() }
        }
    }

    fun bindEpisode(timestamp: Long,
                    episodePosition: String,
                    templeTitle: String,
                    caption: String? = null,
                    onMention: ((String) -> Unit)? = null) {
        with(tvEpisodeCaption) {
            text = caption
            // Each bind replaces the mention handler, and a null onMention makes mention taps do
            // nothing.
            onMentionClicked = {
                onMention?.invoke(it)
            }
        }

        setupEpisodeTimestamp(timestamp)

        with(episodeNumberTextView) {
            text = episodePosition
            // An empty position string hides the label; the temple title below follows the same
            // rule.
            isGone = episodePosition.isEmpty()
        }

        with(episodeTempleTitleTextView) {
            isGone = templeTitle.isEmpty()
            text = templeTitle

            onClick { onTempleTagClicked?.invoke() }
        }

        ivShowMoreBtn.onClick {
            if (it != null) onMenuClicked?.invoke(it)
        }

        episodeShareButton.onClick {
            onShareClicked?.invoke()
        }
    }

    fun bindNim(nimCount: Int, enabled: Boolean) {
        with(episodeNimCountView) {
            // The count is compact-formatted into the string resource. A count of 0 or less makes
            // it invisible, keeping its layout space, unlike gone.
            text = context.getString(R.string.nim_cost_s, NumberFormatter.formatCompact(context, nimCount.toLong()))
            isInvisible = nimCount <= 0
        }

        with(episodeNimButton) {
            isEnabled = enabled
            onClick {
                onNimClicked?.invoke()
                // The wave is this view's child, not the button's (inside with, the button's lookup came first).
                this@EpisodeInfoView.episodeInfoNimAnimationView.addWave()
            }
        }
    }

    fun bindSoundControl(visible: Boolean, selected: Boolean) {
        with(episodeSoundControlView) {
            isVisible = visible
            isSelected = selected
            onClick { onSoundClicked?.invoke() }
        }
    }
}
