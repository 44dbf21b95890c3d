/*
 * Embeds a searchable list of recipient profiles in a host layout and turns a tapped profile into
 * navigation to the transfer screen. Construction injects dependencies, inflates the layout and
 * attaches the view to its presenter. Each time the view is attached to a window, it clears the
 * presenter's filter and wires the list to the injected controller. The host calls search with
 * typed text, and the presenter answers through showRecipientProfiles. The controller reports taps
 * back through onProfileClick, which uses whatever currency the host has set.
 */
package com.velvabex.currency.presentation.view.screen.transfer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.common.currency.CurrencyType
import com.velvabex.base.presentation.view.BaseLifecycleView
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyRecipientListView
import com.velvabex.currency.presentation.contract.RecipientProfileListView
import com.velvabex.currency.presentation.component.CurrencyComponent2
import com.velvabex.currency.presentation.input.ProfileClickListener
import com.velvabex.currency.presentation.view.adapter.SearchTransferProfileByNameController
import com.velvabex.currency.presentation.view.model.RecipientProfileModel
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_seach_profile_by_name.view.*

class SearchTransferProfileByNameView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, styleAttr: Int = 0) :
        BaseLifecycleView<CurrencyComponent2, CurrencyRecipientListView>(context, attrs, styleAttr),
        RecipientProfileListView, ProfileClickListener {

    @Inject
    lateinit var controller: SearchTransferProfileByNameController
    @Inject
    lateinit var navigator: ScreenRouter
    @Inject
    lateinit var analyticsKit: AnalyticsKit

    private var searchText: String = ""
    // Currency value passed on to the transfer screen; it stays NIM unless the host overwrites it.
    var currency = CurrencyType.NIM.value

    init {
        // Runs first so the injected fields and viewComponent are set before the layout is
        // inflated and the presenter is attached.
        inject()
        View.inflate(context, R.layout.view_seach_profile_by_name, this)
        presenter.attachView(this)
    }

    private fun setUpRecyclerView() {
        with(rvSearchProfileByName) {
            layoutManager = LinearLayoutManager(context)
            setController(controller)
            // Needs the qualified this, because a bare this inside with would be the RecyclerView
            // rather than this view.
            controller.onProfileClick = this@SearchTransferProfileByNameView
        }
    }

    override fun onProfileClick(userId: String, analyticType: String) {
        analyticsKit.logStringEvent("transfer_screen_recipient_choose", "value", analyticType)
        hideKeyboard()
        navigator.goToTransferCurrencyScreen(userId, currency)
    }

    fun search(name: String) {
        // Kept in a field and then handed to the presenter, whose answer arrives later through
        // showRecipientProfiles.
        searchText = name
        presenter.showRecipientFilter(searchText)
    }

    override fun inject() {
        CurrencyComponent2
                .getComponent(context)
                .apply { inject(this@SearchTransferProfileByNameView) }
                .also { viewComponent = it }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resets the presenter's filter on every attach, before the list is wired to the
        // controller.
        presenter.clearRecipientFilter()
        setUpRecyclerView()
    }

    override fun showRecipientProfiles(profiles: List<RecipientProfileModel>) {
        controller.setData(profiles)
    }
}
