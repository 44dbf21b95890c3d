/*
 * Subscription screen with a list of options, a subscribe button that has its own progress
 * animation, and a terms text whose policy and terms phrases open web pages. Selection changes
 * from the list go to presenter.setSubscriptionState, the button calls presenter.onSubscribed, and
 * the system back press calls presenter.onSubscriptionFailed. The presenter answers through the
 * overridden view methods. setRetryVisible controls both how the button looks when enabled or
 * disabled and whether the terms text is expanded, and the screen starts with it off. Dependencies
 * come from DominimSubscriptionComponent, and the dialog helper is built lazily on first use.
 */
package com.velvabex.purchase.view2

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingFlowParams
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.ItemClickableSpan
import com.velvabex.base.view.browse
import com.velvabex.base.view.collapse
import com.velvabex.base.view.expand
import com.velvabex.base.util.view.measureGoneHeight
import com.velvabex.base.view.onClick
import com.velvabex.base.view.toast
import com.velvabex.navigator.ScreenRouter
import com.velvabex.navigator.view.BackPressView
import com.velvabex.purchase.R
import com.velvabex.purchase.component.DominimSubscriptionComponent
import com.velvabex.purchase.billing3.BillingFlowLauncher
import com.velvabex.purchase.model2.SubscriptionModel
import com.velvabex.purchase.view.DominimSubscriptionView
import com.velvabex.purchase.view.SubscriptionsView
import com.velvabex.purchase.presentation.view.adapter.DominimSubscriptionListener
import com.velvabex.purchase.presentation.view.adapter.DominimSubscriptionsController
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_dominim_subscriptions.*

class DominimSubscriptionFragment(bundle: Bundle? = null) :
    BaseWindowInsetsController<SubscriptionsView, DominimSubscriptionView, DominimSubscriptionComponent>(
        bundle
    ), SubscriptionsView, BackPressView {
    companion object {
        fun newInstance() = DominimSubscriptionFragment(null)
    }

    @Inject
    lateinit var purchaseViewFacade: BillingFlowLauncher

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var controller: DominimSubscriptionsController

    @Inject
    lateinit var navigator: ScreenRouter

    // Dagger Lazy: the helper is created only when showDialog first calls get().
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>


    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        setupToolbar()
        setupRecyclerView()
        setupTermsText()
        // Views are enabled by default, so this normally takes the disabled branch: the button is
        // dimmed and the terms collapsed until the presenter enables them.
        setRetryVisible(false)
        // Each tap logs the second-step event before asking the presenter to subscribe.
        vDominimSubscriptionSubscribe.onClick {
            analyticsKit.logFirebaseEvent("subscribe_for_dominim_2_step")
            presenter.onSubscribed()
        }
    }

    override fun onComponentSet(component: DominimSubscriptionComponent) {
        component.inject(this)
    }

    // Does nothing while activity is null.
    override fun launchBillingFlow(params: BillingFlowParams) {
        activity?.let { purchaseViewFacade.launchFlow(it, params) }
    }

    override fun setProgressVisible(visible: Boolean) {
        // The isInProgress checks keep repeated calls with the same value from restarting or
        // re-stopping the animation.
        if (visible && !vDominimSubscriptionSubscribe.isInProgress())
            vDominimSubscriptionSubscribe.startProgress()
        else if (!visible && vDominimSubscriptionSubscribe.isInProgress())
            vDominimSubscriptionSubscribe.stopProgress()
    }

    // Only logs the subscription success event; no views change.
    override fun showEmptyState() {
        analyticsKit.logFirebaseEvent("subscribe_for_dominim_success")
    }

    // Hides the progress view and shows the empty view only for an empty list. The list view keeps
    // its own visibility and just gets the new data.
    override fun showSubscriptions(viewModelDominims: List<SubscriptionModel>) {
        vDominimSubscriptionProgress.visibility = View.GONE
        vDominimSubscriptionEmpty.visibility = if (viewModelDominims.isEmpty()) View.VISIBLE else View.GONE
        controller.setData(viewModelDominims)
    }

    // Navigates back with handleBack(false); no loading indicator is shown.
    override fun showLoading() {
        navigator.handleBack(false)
    }

    override fun showError() {
        toast(R.string.no_connect)
    }

    override fun setRetryVisible(isVisible: Boolean) {
        // The state is compared first, so repeated calls with the same value do not swap the
        // background again or re-run the expand or collapse animation.
        if (vDominimSubscriptionSubscribe.isEnabled != isVisible) {
            vDominimSubscriptionSubscribe.isEnabled = isVisible
            // The terms text is shown when the button becomes usable and hidden when it is dimmed
            // to 0.2 alpha.
            if (isVisible) {
                vDominimSubscriptionSubscribe.alpha = 1F
                vDominimSubscriptionSubscribe.background =
                    appContext.getDrawable(R.drawable.purple_button_background)
                vDominimSubscriptionTerms.expand(
                    targetHeight = measureGoneHeight(vDominimSubscriptionTerms, vDominimBottomSheet)
                )
            } else if (!isVisible) {
                vDominimSubscriptionSubscribe.alpha = 0.2F
                vDominimSubscriptionSubscribe.background =
                    appContext.getDrawable(R.drawable.purple_button_background_empty)
                vDominimSubscriptionTerms.collapse()
            }
        }
    }

    // Returning true consumes every system back press and leaves the outcome to
    // presenter.onSubscriptionFailed. The toolbar arrow, by contrast, calls the router directly.
    override fun onBackPressed(): Boolean {
        presenter.onSubscriptionFailed()
        return true
    }

    override fun getLayoutId() = R.layout.view_dominim_subscriptions

    override fun inject() {
        setComponent(DominimSubscriptionComponent.create((appContext)))
    }

    private fun setupRecyclerView() {
        vDominimSubscriptionContent.layoutManager =
            LinearLayoutManager(vDominimSubscriptionContent.context)
        vDominimSubscriptionContent.setController(controller)
        controller.listener = object : DominimSubscriptionListener {
            // The count is logged under the key product_id. The id itself goes only to the
            // presenter, together with the new selection state.
            override fun onSelectionChanged(id: String, count: Int, selected: Boolean) {
                analyticsKit.logIntEvent(
                    "subscribe_for_dominim_chose_amount",
                    "product_id",
                    count
                )
                presenter.setSubscriptionState(id, selected)
            }

            // Shows the option's long description in an info dialog with an OK button.
            override fun onOptionClicked(title: String, bigDescription: String) {
                showDialog(title, bigDescription)
            }
        }
    }

    // The two phrases are put into the subscription_terms format string. Then the first place each
    // one appears in the result gets a black clickable span that opens its site page.
    private fun setupTermsText() {
        val context = appContext
        val police = appContext.getString(R.string.privacy_policy_option)
        val terms = appContext.getString(R.string.terms)
        val termsAndConditionText =
            appContext.getString(R.string.subscription_terms, police, terms)
        val privacyColor = ContextCompat.getColor(context, R.color.black)
        val styledText = SpannableStringBuilder(termsAndConditionText)
            .setClickableSpan(
                police,
                ItemClickableSpan(privacyColor, {
                    context.browse(appContext.getString(R.string.velvabex_site_privacy_url))
                })
            )
            .setClickableSpan(
                terms,
                ItemClickableSpan(privacyColor, {
                    context.browse(appContext.getString(R.string.velvabex_site_terms_url))
                })
            )
        vDominimSubscriptionTerms.setText(styledText, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        vDominimSubscriptionTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupToolbar() {
        vDominimSubscriptionToolbar.apply {
            findViewById<View>(R.id.ivToolbarBack).onClick { navigator.handleBack() }
            findViewById<TextView>(R.id.tvToolbarTitle).text = context.getString(R.string.subscription_title)
        }
    }

    private fun showDialog(title: String, text: String) {
        dialogUtils.get().showTextInfoDialog(title, text, R.string.dialog_info_btn_ok)
    }

    // Marks only the first place where text appears. For example, in "Read Policy and Terms",
    // "Policy" starts at 5 and has length 6, so the span covers 5 to 11. If text is absent,
    // indexOf returns -1 and the builder is returned unchanged, so the chained calls still work.
    private fun SpannableStringBuilder.setClickableSpan(
        text: String,
        span: ClickableSpan
    ): SpannableStringBuilder {
        val start = indexOf(text)
        if (start == -1) {
            return this
        }
        val end = start + text.length
        // INCLUSIVE_INCLUSIVE lets the span grow over text later inserted at either edge of it.
        setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return this
    }
}
