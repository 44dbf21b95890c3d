/*
 * Drives the donation entry screen for one recipient and forwards user actions to DonatePresenter.
 * onViewCreated asks the presenter to load the recipient named in the bundle, and a dark loading
 * indicator shows meanwhile. showDonationDetails later hides the loading background and fills in
 * the avatar, name, limit text, amount and comment field. The amount takes input from a custom
 * number keyboard, and both fields report edits through watchers. Tapping donate hands off to the
 * presenter, which answers through showSubmitting, showConfirmation, showAmountError or showError
 * to drive the button's progress, success and failure states.
 */
package com.velvabex.donation.presentation.view.screen

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import butterknife.OnClick
import com.velvabex.R
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.extentions.showToast
import com.velvabex.base.presentation.view.controller.BaseMvpController
import com.velvabex.base.presentation.view.widget.NimProgressBar
import com.velvabex.base.presentation.view.widget.progress.ImageCenteredButton
import com.velvabex.base.ui.view.image.load
import com.velvabex.base.presentation.view.widget.VelvabexEditTextView
import com.velvabex.donation.presentation.contract.DonateMvpView
import com.velvabex.donation.presentation.contract.DonatePresenter
import com.velvabex.donation.presentation.di.component.DonateComponent
import com.velvabex.donation.presentation.model.DonateViewModel
import com.velvabex.keyboard.NimNumberKeyboardView
import com.velvabex.navigation.Router
import com.velvabex.transaction.domain.model.Donation
import javax.inject.Inject

class DonateView(bundle: Bundle) : BaseMvpController<DonateMvpView, DonatePresenter, DonateComponent>(bundle), DonateMvpView {

    @Inject
    lateinit var conductorNavigator: Router

    @Inject
    lateinit var analyticsKit: AnalyticsKit
    /**
     * Kept so that onViewCreated can read the recipient id after construction.
     */
    private var arguments: Bundle = bundle
    private var viewCache: HashMap<Int, View?>? = null


    companion object {
        const val KEY_RECIPIENT_ID = "donation_recipient_id_key"

    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        val recipientId = arguments.getString(KEY_RECIPIENT_ID)

        // A missing id is passed on as an empty string rather than null.
        presenter.loadRecipient(recipientId ?: "")
    }

    /**
     * Back first closes the number keyboard if it is open and consumes the press; only a later
     * back reaches the default handling.
     */
    override fun handleBackPress(): Boolean {
        if ((findViewCached(R.id.view_keyboard) as NimNumberKeyboardView).isShowing()) {
            (findViewCached(R.id.view_keyboard) as NimNumberKeyboardView).hide()
            return true
        }
        return super.handleBackPress()
    }

    @OnClick(R.id.view_donation_cancel)
    fun onCancelClick() {
        conductorNavigator.goBack()
    }

    override fun onBindViews(view: View) {
        ButterKnife.bind(this, view)

        setupViews()
    }

    /**
     * Runs from onBindViews, before the recipient is loaded. The loading indicator shows until
     * showDonationDetails hides its background, and the keyboard is pointed at the amount field so
     * its keys edit that field.
     */
    private fun setupViews() {
        (findViewCached(R.id.view_donate_progress_bar) as NimProgressBar).showDarkLoading()
        (findViewCached(R.id.view_keyboard) as NimNumberKeyboardView).setTarget(findViewCached(R.id.view_donation_count) as AppCompatEditText)
        (findViewCached(R.id.view_donation_count) as AppCompatEditText).setOnClickListener(AmountClickListener(this))
    }

    @OnClick(R.id.view_donation_donate)
    fun onDonateClick() {
        presenter.donate()
    }

    override fun setupComponent() {
        setComponent(DonateComponent.Builder.create(requireContext()))
    }

    override fun getLayoutRes(): Int {
        return R.layout.controller_donation
    }

    override fun onComponentSet(screenComponent: DonateComponent) {
        screenComponent.inject(this)
    }


    /**
     * Called once recipient data arrive. The comment is capped at 100 characters. The amount field
     * gets a TYPE_NULL raw input type but stays focusable for the custom keyboard. Its text is set
     * before AmountWatcher is attached, so the initial amount is not reported to the watcher.
     */
    override fun showDonationDetails(model: DonateViewModel) {
        (findViewCached(R.id.view_donate_loading_background) as FrameLayout).visibility = View.GONE
        (findViewCached(R.id.view_donation_avatar) as ImageView).load(model.avatarUrl, -32)

        (findViewCached(R.id.view_donation_comment) as VelvabexEditTextView).setTitle(R.string.donate_comment_hint)
        (findViewCached(R.id.view_donation_comment) as VelvabexEditTextView).setMaxLength(100)
        (findViewCached(R.id.view_donation_comment) as VelvabexEditTextView).addTextWatcher(CommentWatcher(this))
        (findViewCached(R.id.view_donation_donate_to) as AppCompatTextView).text = model.name
        (findViewCached(R.id.view_donation_limit_description) as AppCompatTextView).text = requireContext().getString(R.string.donation_limit_text, model.maxAmount.toString())
        (findViewCached(R.id.view_donation_count) as AppCompatEditText).setText(model.amount.toString())
        (findViewCached(R.id.view_donation_count) as AppCompatEditText).setRawInputType(InputType.TYPE_NULL)
        (findViewCached(R.id.view_donation_count) as AppCompatEditText).setFocusable(true)
        (findViewCached(R.id.view_donation_count) as AppCompatEditText).addTextChangedListener(AmountWatcher(this))

    }

    /**
     * Moves the cursor after the last digit: for example, amount 250 sets the text "250" and
     * selection 3.
     */
    override fun setAmount(amount: Int) {
        (findViewCached(R.id.view_donation_count) as AppCompatEditText).setText(amount.toString())
        (findViewCached(R.id.view_donation_count) as AppCompatEditText).setSelection(amount.toString().length)
    }

    override fun setDonateEnabled(enabled: Boolean) {
        (findViewCached(R.id.view_donation_donate) as ImageCenteredButton).isEnabled = enabled
    }


    /**
     * The keyboard is closed and the comment cleared first. Progress is then stopped before the
     * success state is shown, and DonateClickListener carries the confirmed donation.
     */
    override fun showConfirmation(data: Donation) {
        if ((findViewCached(R.id.view_keyboard) as NimNumberKeyboardView).isShowing()) {
            (findViewCached(R.id.view_keyboard) as NimNumberKeyboardView).hide()
        }
        (findViewCached(R.id.view_donation_comment) as VelvabexEditTextView).clearText()
        (findViewCached(R.id.view_donation_donate) as ImageCenteredButton).stopProgress()
        (findViewCached(R.id.view_donation_donate) as ImageCenteredButton).showSuccess(DonateClickListener(this, data))

    }

    /**
     * Logs the submit event, then puts the donate button into its progress state.
     */
    override fun showSubmitting() {
        analyticsKit.logEvent("donate_entered_amount_submitted", null)
        (findViewCached(R.id.view_donation_donate) as ImageCenteredButton).startProgress()
    }

    /**
     * Progress is stopped before the failure state is shown on the button.
     */
    override fun showAmountError() {
        analyticsKit.logEvent("donate_entered_amount_error", null)
        (findViewCached(R.id.view_donation_donate) as ImageCenteredButton).stopProgress()
        (findViewCached(R.id.view_donation_donate) as ImageCenteredButton).showFailure()

    }

    /**
     * Always logs the event and shows the toast. The button is changed only if a submit is in
     * progress, so an error outside a submit leaves the button as it is.
     */
    override fun showError(@StringRes errorRes: Int) {
        analyticsKit.logEvent("donate_entered_amount_error", null)
        showToast(errorRes, Toast.LENGTH_SHORT)
        if ((findViewCached(R.id.view_donation_donate) as ImageCenteredButton).isInProgress()) {
            (findViewCached(R.id.view_donation_donate) as ImageCenteredButton).stopProgress()
            (findViewCached(R.id.view_donation_donate) as ImageCenteredButton).showFailure()
        }
    }

    // Looks a view up in the container once and keeps it by id.
    fun findViewCached(@IdRes id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var rv = viewCache!!.get(id)
        if (rv == null) {
            // A stored null is not a cache hit, so ids with no view are looked up again each time;
            // with no container view the method returns null and caches nothing.
            rv = (containerView ?: return null).findViewById(id)
            viewCache!!.put(id, rv)
        }
        return rv
    }

    override fun clearViewCache() {
        // Empties the map so that later lookups hit the current container again.
        viewCache?.clear()
    }

    override fun showNimsInfo() {
        // Opens the shared info screen under the key donate_nims, with the daily nims title and
        // meaning texts.
        conductorNavigator.openInfo("donate_nims", R.string.daily_nims_screen, R.string.daily_nims_meaning_text)
    }

    /**
     * Resolves the colour resource against the activity and applies it to the nim badge, the
     * amount and the limit text.
     */
    fun tintTextColors(@ColorRes color: Int) {
        val context: Context = activity as Context
        (findViewCached(R.id.view_donation_nim_badge) as AppCompatTextView).setTextColor(ContextCompat.getColor(context, color))
        (findViewCached(R.id.view_donation_count) as AppCompatEditText).setTextColor(ContextCompat.getColor(context, color))
        (findViewCached(R.id.view_donation_limit_description) as AppCompatTextView).setTextColor(ContextCompat.getColor(context, color))


    }

    // The passed value is ignored; a fixed colour resource is applied.
    override fun showErrorColor(@ColorRes color: Int) {
        tintTextColors(2131099799)
    }

    // The passed value is ignored; a fixed colour resource is applied.
    override fun showWarningColor(@ColorRes color: Int) {
        tintTextColors(2131099704)

    }


}
