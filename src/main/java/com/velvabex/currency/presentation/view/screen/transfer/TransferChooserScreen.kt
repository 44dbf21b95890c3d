/*
 * Shows the recipient chooser for a transfer in one currency, with a header that switches between
 * a title-only choose mode and a search mode with a text field. The currency comes from the
 * arguments bundle built by create and is also pushed into the embedded search view, so a tap in
 * either list opens the transfer screen for that currency. The presenter feeds the main list
 * through showMergedRecipients. Typed text is forwarded to the search view, which replaces the
 * main list once the query is longer than two characters. mode is the shared state: toggleMode
 * flips it, and the back button leaves search mode before it ever navigates back.
 */
package com.velvabex.currency.presentation.view.screen.transfer

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.component.CurrencyComponent2
import com.velvabex.currency.presentation.contract.CurrencyWithdrawItemPresenterContract
import com.velvabex.currency.presentation.contract.RecipientProfilesMergeView
import com.velvabex.currency.presentation.input.CardInputBinder
import com.velvabex.currency.presentation.input.ProfileClickListener
import com.velvabex.currency.presentation.presenter.CurrencyTab
import com.velvabex.currency.presentation.view.adapter.TransferRecipientController
import com.velvabex.currency.presentation.view.model.RecipientProfileModel
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.presentation.model.NominatorItemViewModel
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import javax.inject.Inject
import kotlinx.android.synthetic.main.item_transfer_chooser_recipient.*

class TransferChooserScreen
constructor(args: Bundle? = null) :
        BaseWindowInsetsController<RecipientProfilesMergeView, CurrencyWithdrawItemPresenterContract, CurrencyComponent2>(
                args), RecipientProfilesMergeView, CardInputBinder, ProfileClickListener {

    @Inject
    lateinit var controller: TransferRecipientController

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    // CHOOSE shows the plain title header and SEARCH shows the input field; only resetHeader and
    // showSearchHeader change it.
    private var mode = Mode.CHOOSE
    // Read from the arguments in onViewAttached and stays 0 until then.
    private var currency = 0

    override fun getLayoutId(): Int = R.layout.item_transfer_chooser_recipient

    override fun inject() {
        CurrencyComponent2
                .getComponent(appContext)
                .let(this@TransferChooserScreen::setComponent)
    }

    override fun onComponentSet(screenComponent: CurrencyComponent2) {
        screenComponent.inject(this@TransferChooserScreen)
    }

    override fun onWindowBoundsChanged(titleType: CurrencyTab) {
        // Opens the full recipient list for the given tab, passing the tab's value.
        navigator.goToTransferRecipientListScreen(titleType.value)
    }

    // true hides the main list and shows the search results; false does the reverse.
    private fun setSearchVisible(b: Boolean) {
        rvTransferChooserRecipient.visibility = if (b) View.GONE else View.VISIBLE
        rvTransferChooserRecipientSearch.visibility = if (b) View.VISIBLE else View.GONE
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        ivTransferChooserHeaderBack.setOnClickListener { handleBackClick() }
        setUpRecipientList()
        ivTransferChooserHeaderSearch.setOnClickListener { toggleMode() }
        notifyActivityInsets()
        // Bundle.getInt yields 0 when the key is absent, so a screen built without create gets
        // currency 0.
        currency = args.getInt(Factory.ARG_CURRENCY)
        // Forwarded so that picks made in the search results use the same currency as this screen.
        rvTransferChooserRecipientSearch.currency = currency
    }

    private fun handleBackClick() {
        // In search mode back only closes the search header; navigating back needs a further
        // press.
        if (mode == Mode.SEARCH)
            toggleMode()
        else
            navigator.handleBack()
    }

    private fun notifyActivityInsets() {
        etTransferChooserHeaderInputText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // The switch needs more than two characters: typing "ab" keeps the main list,
                // while "abc" shows the search results. The search call below still runs for every
                // change, including short or empty text.
                setSearchVisible(charSequence.length > 2)
                rvTransferChooserRecipientSearch.search(charSequence.toString())
            }
        })
    }

    override fun showMergedRecipients(triple: Triple<List<RecipientProfileModel>, List<RecipientProfileModel>, List<NominatorItemViewModel>>) {
        // Data has arrived, so the loading indicator is hidden before the triple of two profile
        // lists and nominator items goes to the controller.
        progressTransferChooserRecipient.visibility = View.GONE
        controller.setData(triple)
    }

    private fun setUpRecipientList() {
        with(rvTransferChooserRecipient) {
            layoutManager = LinearLayoutManager(context)
            setController(controller)
        }
        // This screen receives both title clicks and profile clicks from the list controller.
        controller.onTitleClick = this@TransferChooserScreen
        controller.onProfileClick = this
    }

    override fun onDetach(view: View) {
        // Hides the keyboard before the base class detaches the view, since search mode may have
        // opened it.
        hideKeyboard()
        super.onDetach(view)
    }

    private fun toggleMode() {
        when (mode) {
            Mode.SEARCH -> resetHeader()
            Mode.CHOOSE -> showSearchHeader()
        }
        // Animates the header layout change with a 200 ms auto transition on a fast-out-slow-in
        // curve.
        val transition = AutoTransition()
        transition.interpolator = FastOutSlowInInterpolator()
        transition.duration = 200
        TransitionManager.beginDelayedTransition(layoutTransferChooserRecipientHeader, transition)
    }

    private fun resetHeader() {
        mode = Mode.CHOOSE
        // Clearing the text fires the watcher with empty text, which restores the main list and
        // sends an empty search.
        etTransferChooserHeaderInputText.text?.clear()
        ConstraintSet().run {
            clone(layoutTransferChooserRecipientHeader)
            clear(R.id.tvTransferChooserHeaderTitle, 6)
            setMargin(R.id.tvTransferChooserHeaderTitle, 3, appContext.resources.getDimensionPixelOffset(R.dimen.margin_8))
            connect(R.id.tvTransferChooserHeaderTitle, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            // INVISIBLE rather than GONE hides the field while keeping its space in the layout.
            setVisibility(R.id.etTransferChooserHeaderInputText, View.INVISIBLE)
            applyTo(layoutTransferChooserRecipientHeader)
        }
        ivTransferChooserHeaderSearch.setImageResource(R.drawable.ic_search_active)
        // Grows the title back from 20 to 29 over 200 ms, the reverse of the animation in
        // showSearchHeader.
        ObjectAnimator.ofFloat(tvTransferChooserHeaderTitle, "textSize", 20f, 29f).run {
            duration = 200
            start()
        }
        hideKeyboard()
    }

    private fun showSearchHeader() {
        mode = Mode.SEARCH
        // Used as the title's start margin after the title is linked to the back button's end.
        val buttonHeight = appContext.resources.getDimension(R.dimen.margin_40)
        ConstraintSet().run {
            clone(layoutTransferChooserRecipientHeader)
            connect(R.id.tvTransferChooserHeaderTitle, ConstraintSet.START, R.id.ivTransferChooserHeaderBack, ConstraintSet.END)
            setMargin(R.id.tvTransferChooserHeaderTitle, ConstraintSet.START, buttonHeight.toInt())
            setMargin(R.id.tvTransferChooserHeaderTitle, ConstraintSet.TOP, 0)
            clear(R.id.tvTransferChooserHeaderTitle, ConstraintSet.BOTTOM)
            setVisibility(R.id.etTransferChooserHeaderInputText, View.VISIBLE)
            applyTo(layoutTransferChooserRecipientHeader)
        }
        ivTransferChooserHeaderSearch.setImageResource(R.drawable.ic_clear_white_16dp)
        ObjectAnimator.ofFloat(tvTransferChooserHeaderTitle, "textSize", 29f, 20f).run {
            duration = 200
            start()
        }
        // Opens the keyboard and focuses the input so the user can start typing at once.
        toggleKeyboard()
        etTransferChooserHeaderInputText.requestFocus()
    }

    override fun onProfileClick(userId: String, analyticType: String) {
        analyticsKit.logStringEvent("transfer_screen_recipient_choose", "value", analyticType)
        // Unlike the search view's handler, this one does not hide the keyboard before navigating.
        navigator.goToTransferCurrencyScreen(userId, currency)
    }

    companion object Factory {
        private const val ARG_CURRENCY = "currency"

        /**
         * The only place ARG_CURRENCY is written; onViewAttached reads it back.
         */
        fun create(currency: Int) = TransferChooserScreen(bundleOf(ARG_CURRENCY to currency))
    }

    enum class Mode {
        CHOOSE, SEARCH
    }
}
