/*
 * Donation entry screen for one recipient. `inject` builds the `DonationPresentationComponent` and
 * passes it to `setComponent`, and `onComponentSet` fills the `@Inject` fields from it. `onAttach`
 * hands the recipient id from the bundle to the presenter, which answers through the
 * `DonationView` methods: `showDonation` fills the form, the amount methods recolour or rewrite
 * the amount field, and `showSending`, `showSentDonation`, `showError` and `hideProgress` drive
 * the send button's progress state. Text watchers send every comment and amount edit back to the
 * presenter. The amount is typed only through the in-app number keyboard.
 */
package com.velvabex.donate.ui.donation

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.presentation.view.widget.VelvabexEditTextView
import com.velvabex.base.presentation.view.widget.progress.ImageCenteredButton
import com.velvabex.base.presentation.view.widget.progress.contract.ProgressFinishListener
import com.velvabex.base.presentation.view.widget.progress.NimProgressBar
import com.velvabex.base.presentation.view.widget.NimProgressButton
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.base.view.toast
import com.velvabex.donate.R
import com.velvabex.donate.di.DonationPresentationComponent
import com.velvabex.donate.model.DonationModel
import com.velvabex.donate.view.DonationPresenter
import com.velvabex.donate.view.DonationView
import com.velvabex.keyboard.NimNumberKeyboardView
import com.velvabex.navigator.ScreenRouter
import com.velvabex.transaction.domain.model.Donation
import javax.inject.Inject

class DonationFragment(bundle: Bundle) : BaseController<DonationView, DonationPresenter, DonationPresentationComponent>(bundle), DonationView {

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject lateinit var analyticsKit: AnalyticsKit

    /**
     * The constructor bundle is kept here so that `onAttach` can read the recipient id from it on
     * each attach.
     */
    private val arguments = bundle

    override fun getLayoutId(): Int = R.layout.view_donation

    companion object {

        private const val KEY_RECIPIENT_ID = "donation_recipient_id_key"

        /**
         * Stores `userId` under `KEY_RECIPIENT_ID`, the same key `onAttach` reads back.
         */
        fun newInstance(userId: String): DonationFragment {
            val bundle = bundleOf()
            bundle.putString(KEY_RECIPIENT_ID, userId)
            return DonationFragment(bundle)
        }
    }

    override fun inject() {
        val component = DonationPresentationComponent.createComponent(appContext)
        setComponent(component)
    }

    override fun onComponentSet(component: DonationPresentationComponent) {
        component.inject(this)
    }

    override fun onViewAttached(view: View) {
        bindViews()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // If the bundle has no recipient id, the presenter receives an empty string and decides
        // what to do with it.
        presenter.onRecipientChanged(arguments.getString(KEY_RECIPIENT_ID) ?: "")
    }

    /**
     * Resolves the colour through the activity, so the activity must be present. It paints the
     * badge, the amount and the limit description in that one colour, so the within-limit and
     * exceeded states recolour all three together.
     */
    private fun applyTextColor(@ColorRes resId: Int) {
        with(activity as Context) {
            val color = ContextCompat.getColor(this, resId)
            view!!.findViewById<AppCompatTextView>(R.id.view_donation_nim_badge).setTextColor(color)
            view!!.findViewById<AppCompatEditText>(R.id.view_donation_count).setTextColor(color)
            view!!.findViewById<AppCompatTextView>(R.id.view_donation_limit_description).setTextColor(color)
        }
    }

    private fun bindViews() {
        view!!.findViewById<NimProgressBar>(R.id.view_donate_progress_bar).setDarkTint(true)
        // The number keyboard writes its key presses into the amount field.
        view!!.findViewById<NimNumberKeyboardView>(R.id.view_keyboard).setTarget(view!!.findViewById<AppCompatEditText>(R.id.view_donation_count))

        // The amount is typed with the in-app number keyboard instead of the system one
        view!!.findViewById<AppCompatEditText>(R.id.view_donation_count).setOnClickListener {
            // The system keyboard is hidden before the number keyboard is shown, and the comment
            // field loses focus, so only the amount field is active while the number pad is up.
            hideKeyboard()
            view!!.findViewById<NimNumberKeyboardView>(R.id.view_keyboard).show()
            view!!.findViewById<VelvabexEditTextView>(R.id.view_donation_comment).clearEditTextFocus()
        }

        view!!.findViewById<ImageView>(R.id.view_donation_close_icon).onClick {
            navigator.handleBack()
        }

        view!!.findViewById<ImageCenteredButton>(R.id.view_donation_donate).onClick {
            presenter.onSendClicked()
        }
    }

    /**
     * Called by the presenter once the model is ready. It removes the loading cover and then fills
     * the avatar, name, limit text, comment field and amount field.
     */
    override fun showDonation(model: DonationModel) {
        view!!.findViewById<FrameLayout>(R.id.view_donate_loading_background).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.view_donation_avatar).loadAvatar(model.avatarUrl, -32)
        val donationComment = view!!.findViewById<VelvabexEditTextView>(R.id.view_donation_comment)
        donationComment.setTitle(R.string.donation_hint_comments)
        // The comment is capped at 100 characters. Each change passes the whole current text to
        // the presenter.
        donationComment.setMaxLength(100)
        donationComment.addTextWatcher(object : EmptyTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                presenter.onCommentChanged(charSequence.toString())
            }
        })
        view!!.findViewById<AppCompatTextView>(R.id.view_donation_donate_to).text = model.userName
        // The description shows `model.remaining`, while the amount field starts at `model.limit`.
        view!!.findViewById<AppCompatTextView>(R.id.view_donation_limit_description).text = appContext.getString(R.string.donation_limit_description, model.remaining.toString())
        view!!.findViewById<AppCompatEditText>(R.id.view_donation_count).setText(model.limit.toString())
        // With raw input type `TYPE_NULL`, the field does not request a text input method. Keeping
        // it focusable lets it still hold the cursor that the number keyboard types at.
        view!!.findViewById<AppCompatEditText>(R.id.view_donation_count).setRawInputType(InputType.TYPE_NULL)
        view!!.findViewById<AppCompatEditText>(R.id.view_donation_count).isFocusable = true
        // The watcher is added after the prefill `setText`, so the initial limit value is not
        // reported through `onAmountChanged`. Later edits are reported.
        view!!.findViewById<AppCompatEditText>(R.id.view_donation_count).addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                presenter.onAmountChanged(charSequence.toString())
            }
        })
    }

    override fun setSendEnabled(enabled: Boolean) {
        view!!.findViewById<ImageCenteredButton>(R.id.view_donation_donate).isEnabled = enabled
    }

    override fun showAmountWithinLimit(amount: Int) {
        applyTextColor(R.color.black)
    }

    /**
     * Replaces the typed text with the presenter's value and moves the cursor to the end; for
     * example, 250 gives the text "250" and selection 3. This `setText` fires the amount watcher
     * again, this time with the truncated value.
     */
    override fun showAmountTruncated(amount: Int) {
        view!!.findViewById<AppCompatEditText>(R.id.view_donation_count).setText(amount.toString())
        view!!.findViewById<AppCompatEditText>(R.id.view_donation_count).setSelection(amount.toString().length)
    }

    override fun showAmountExceeded(amount: Int) {
        applyTextColor(R.color.color_ad_red)
    }

    /**
     * Logs the submit event before the button's progress animation starts.
     */
    override fun showSending() {
        analyticsKit.logFirebaseEvent("donate_entered_amount_submitted", null)
        view!!.findViewById<ImageCenteredButton>(R.id.view_donation_donate).startProgress()
    }

    /**
     * The first back press only closes the number keyboard and consumes the event. A press while
     * it is closed goes to the base controller.
     */
    override fun handleBack(): Boolean {
        if (view!!.findViewById<NimNumberKeyboardView>(R.id.view_keyboard).isShowing()) {
            view!!.findViewById<NimNumberKeyboardView>(R.id.view_keyboard).hide()
            return true
        }
        return super.handleBack()
    }

    /**
     * Both keyboards are closed before the result. Navigation waits for the button's finish
     * callback, and then the recipient id, avatar, name and amount from the `Donation` go to the
     * result screen.
     */
    override fun showSentDonation(data: Donation) {
        if (view!!.findViewById<NimNumberKeyboardView>(R.id.view_keyboard).isShowing()) {
            view!!.findViewById<NimNumberKeyboardView>(R.id.view_keyboard).hide()
        }
        view!!.findViewById<VelvabexEditTextView>(R.id.view_donation_comment).hideKeyboard()
        view!!.findViewById<ImageCenteredButton>(R.id.view_donation_donate).let { button ->
            button.stopProgress()
            button.stopWithCallback(object : ProgressFinishListener {
                override fun onFinished() {
                    navigator.goToDonationResultScreen(data.userId, data.userAvatarUrl, data.userName, data.amount)
                }
            })
        }


    }

    /**
     * The toast is shown on every error. The button is stopped and reset only if it is still in
     * progress; otherwise the method returns after the toast.
     */
    override fun showError(@StringRes messageRes: Int) {
        analyticsKit.logFirebaseEvent("donate_entered_amount_error", null)
        toast(messageRes, 0)
        val button = view!!.findViewById<NimProgressButton>(R.id.view_donation_donate)
        if (!button.isInProgress()) {
            return
        }
        view!!.findViewById<ImageCenteredButton>(R.id.view_donation_donate).stopProgress()
        view!!.findViewById<ImageCenteredButton>(R.id.view_donation_donate).reset()
    }

    /**
     * Unlike `showError`, this stops and resets the button without checking its state and shows no
     * toast, yet it logs the same event name.
     */
    override fun hideProgress() {
        analyticsKit.logFirebaseEvent("donate_entered_amount_error", null)
        view!!.findViewById<ImageCenteredButton>(R.id.view_donation_donate).stopProgress()
        view!!.findViewById<ImageCenteredButton>(R.id.view_donation_donate).reset()
    }

}
