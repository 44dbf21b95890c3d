/*
 * Provides a comment entry bar with an input field, a send button, the user's avatar and a reply
 * header for answering a specific comment. Typing runs onTextChanged, which trims the text and
 * swaps the send icon between enabled and disabled drawables using the shared length bounds.
 * Tapping send runs submit, which checks the network, may open a message-block dialog, validates
 * the text and hands it, with the reply header's comment id, to CommentAddListener. The profile
 * and profileState set by the host decide whether input is blocked by that dialog and how the
 * avatar is styled.
 */
package com.velvabex.feed.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import com.velvabex.R
import com.velvabex.base.data.network.NetworkChecker
import com.velvabex.base.presentation.extentions.setClickAction
import com.velvabex.base.ui.di.ComponentHolder
import com.velvabex.base.ui.image.loader.ImageLoader
import com.velvabex.comment.presentation.di.component.FeedComponent
import com.velvabex.feed.presentation.model.PostCommentViewModel
import com.velvabex.feed.presentation.model.v3.PostProfileViewModel
import com.velvabex.navigation.Router
import com.velvabex.navigation.model.ProfileState
import com.velvabex.profile.domain.interactor.ProfileInvisibleUseCase
import com.velvabex.tweet.presentation.view.screen.ProfileClickListener
import com.velvabex.tweet.presentation.view.screen.TextChangeListener
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CreateCommentView @kotlin.jvm.JvmOverloads constructor
    (context: Context,
     attrs: AttributeSet? = null,
     defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), ComponentHolder<FeedComponent>, TextWatcher {

    @Inject
    lateinit var networkStateProvider: NetworkChecker

    @Inject
    lateinit var conductorNavigator: Router

    @Inject
    lateinit var isIInvisibleUseCase: ProfileInvisibleUseCase


    private val enabledDrawable: Drawable?
    private val disabledDrawable: Drawable?

    private val inputMethodManager: InputMethodManager?

    private var component: FeedComponent? = null

    private var commentAddListener: CommentAddListener? = null

    private var textChangeListener: TextChangeListener? = null

    // Set through setProfile; when null, taps on the input just focus it and avatar taps do
    // nothing.
    private var profile: PostProfileViewModel? = null

    private var profileClickListener: ProfileClickListener? = null

    private var disposable: Disposable? = null

    // Read at each tap and in setUserAvatar, so set it before setProfile for the avatar styling to
    // match.
    var profileState: ProfileState = ProfileState.PROFILE_VIEWER

    // Order matters: initComponent must create the component before getComponent()?.inject(this).
    // Otherwise inject is skipped, the lateinit fields stay unset, and the first access to them
    // throws.
    init {
        LayoutInflater.from(context).inflate(R.layout.view_feed_create_comment, this, true)
        setupClickListeners()
        initComponent()
        getComponent()?.inject(this)
        enabledDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_sent_comment_enabled)
        disabledDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_sent_comment_disabled)

        findViewById<AppCompatEditText>(R.id.viewFeedCreateCommentInput).addTextChangedListener(this)
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    // Stops with a long toast when offline. A messageable profile seen by a viewer opens the
    // message-block dialog instead of posting.
    private fun submit() {
        if (!networkStateProvider.isNetworkAvailable()) {
            Toast.makeText(context, R.string.network_state_hint, Toast.LENGTH_LONG).show()
            return
        }
        if (profile?.isMessageable == true && profileState == ProfileState.PROFILE_VIEWER) conductorNavigator.openDialog("create_new_message_button",
            R.string.message_block_dialog_title,
            R.string.message_block_dialog_text)
        else {
            var s = findViewById<AppCompatEditText>(R.id.viewFeedCreateCommentInput).text.toString()

            // Whitespace-only input is dropped silently, and the text stays in the field.
            if (s.trim().isEmpty()) return

            // Bounds are checked on the untrimmed text, so surrounding spaces count toward
            // maxLength here, unlike the trimmed length used for the send icon.
            if (minLength > s.length || maxLength < s.length) return

            // The input is cleared only when a listener took the comment; the keyboard is hidden
            // either way. A null reply id means no comment is selected in the reply header.
            commentAddListener?.let {
                it.onCommentAdd(s, findViewById<CommentReplyHeader>(R.id.viewFeedCreateCommentReplyHeader).getCommentReplyId())
                findViewById<AppCompatEditText>(R.id.viewFeedCreateCommentInput).setText("")
            }
            hideKeyboard()
        }
    }

    private fun subscribeInvisible() {
        disposable = isIInvisibleUseCase.subscribe(InvisibleSubscriber(this))
    }

    // Tells the use case to unsubscribe whenever child views are detached from this layout.
    override fun detachViewsFromParent(start: Int, count: Int) {
        super.detachViewsFromParent(start, count)
        isIInvisibleUseCase.unsubscribe()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposes the stored subscription; the ?. skips this when none was stored.
        disposable?.dispose()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Puts the input's pivot at its bottom edge, so any scale or rotation applied to it is
        // anchored there.
        findViewById<AppCompatEditText>(R.id.viewFeedCreateCommentInput).pivotY = findViewById<AppCompatEditText>(R.id.viewFeedCreateCommentInput).measuredHeight.toFloat()
    }

    override fun afterTextChanged(editable: Editable) {
        //empty
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        //empty
    }

    // Trims leading and trailing characters up to ' ' by walking i forward and end backward. For "
    // hi ", i stops at 2 and end at 3, giving "hi" with length 2, which is within 1..1000, so the
    // enabled icon is shown. All-space input ends with i past end and an empty string, which shows
    // the disabled icon.
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Trims characters up to and including ' ' from both ends
        val str = charSequence.toString()
        var end = str.length - 1
        var i = 0
        var startTrim = false
        while (i <= end) {
            val c = str[if (!startTrim) i else end]
            val b = c <= ' '
            if (!startTrim) {
                if (!b)
                    startTrim = true
                else
                    i++
            } else {
                if (!b) break else end--
            }
        }
        val text = str.subSequence(i, end + 1).toString()
        findViewById<ImageView>(R.id.viewFeedCreateCommentSendBtn).setImageDrawable(if (minLength > text.length || maxLength < text.length) disabledDrawable else enabledDrawable)
        // The listener gets the raw, untrimmed input text.
        textChangeListener?.onTextChange(findViewById<AppCompatEditText>(R.id.viewFeedCreateCommentInput).text.toString())
    }

    override fun getComponent(): FeedComponent? {
        return component
    }

    override fun initComponent() {
        component = FeedComponent.Initializer.init(context)
    }

    fun setHint(hint: String) {
        findViewById<AppCompatEditText>(R.id.viewFeedCreateCommentInput).hint = hint
    }

    // Owner profiles get padding and the header avatar background; viewers get zero padding and a
    // null background, which also resets styling left from an earlier owner call.
    fun setUserAvatar(userAvatarUrl: String) {
        val image = findViewById<ImageView>(R.id.viewFeedCreateCommentUserAvatar)
        var res = 0
        var drawable: Drawable? = null
        if (profileState == ProfileState.PROFILE_OWNER) {
            res = image.context.getResources().getDimensionPixelOffset(R.dimen.profile_info_content_padding)
            drawable = image.context.getDrawable(R.drawable.bg_profile_header_avatar)
        }
        image.setPadding(res, res, res, res)
        image.background = drawable
        ImageLoader.load(image, userAvatarUrl)
    }

    // Makes the input unfocusable so it never takes typing, and sets onClick as the click listener
    // of the input, the avatar and the send button.
    fun setOnEditClick(onClick: View.OnClickListener) {
        findViewById<AppCompatEditText>(R.id.viewFeedCreateCommentInput).isFocusable = false
        findViewById<AppCompatEditText>(R.id.viewFeedCreateCommentInput).setOnClickListener(onClick)
        findViewById<ImageView>(R.id.viewFeedCreateCommentUserAvatar).setOnClickListener(onClick)
        findViewById<ImageView>(R.id.viewFeedCreateCommentSendBtn).setOnClickListener(onClick)
    }

    fun setOnOnCommentAddListener(onOnCommentAddListener: CommentAddListener) {
        this.commentAddListener = onOnCommentAddListener
    }


    fun setOnProfileClickListener(profileClickListener: ProfileClickListener) {
        this.profileClickListener = profileClickListener
    }


    fun setTextChangeListener(textChangeListener: TextChangeListener) {
        this.textChangeListener = textChangeListener
    }

    private fun setupClickListeners() {
        setClickAction(findViewById<ImageView>(R.id.viewFeedCreateCommentSendBtn)) {
            submit()
        }
        setClickAction(findViewById<ImageView>(R.id.viewFeedCreateCommentUserAvatar)) {
            profile?.let {
                profileClickListener?.onProfileClicked(it.id, it.isMessageable)
            }
        }
        // A viewer of a messageable profile gets the message-block dialog. Otherwise, including
        // when no profile is set, the input is focused and the keyboard shown.
        setClickAction(findViewById<AppCompatEditText>(R.id.viewFeedCreateCommentInput)) {
            profile?.let {
                if (it.isMessageable && profileState == ProfileState.PROFILE_VIEWER) {
                    conductorNavigator.openDialog("create_new_message_button",
                        R.string.message_block_dialog_title,
                        R.string.message_block_dialog_text)
                } else {
                    focusInput()
                    showKeyboard()
                }
            } ?: kotlin.run {
                focusInput()
                showKeyboard()
            }
        }
    }

    // The header update is posted to run on a later message-loop pass, after showKeyboard has been
    // called.
    fun showComment(comment: PostCommentViewModel) {
        showKeyboard()
        post {
            findViewById<CommentReplyHeader>(R.id.viewFeedCreateCommentReplyHeader).setComment(comment)
        }
    }

    fun setProfile(profileViewModel: PostProfileViewModel) {
        this.profile = profileViewModel
        setUserAvatar(profileViewModel.avatarUrl)
    }

    fun focusInput() {
        findViewById<AppCompatEditText>(R.id.viewFeedCreateCommentInput).requestFocus()
    }

    // Focus is requested first because the input method shows only for the view that has focus;
    // SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
    fun showKeyboard() {
        findViewById<AppCompatEditText>(R.id.viewFeedCreateCommentInput).requestFocus()
        inputMethodManager?.showSoftInput(findViewById<AppCompatEditText>(R.id.viewFeedCreateCommentInput), InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
    }

    // Companion fields shared by every instance, so changing them alters the send-icon state and
    // submit checks for all views at once. The defaults accept 1 to 1000 characters.
    companion object {
        var minLength = 1
        var maxLength = 1000
    }

}
