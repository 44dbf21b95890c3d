/*
 * Shows recipient profiles matching a typed name and hands the chosen one to navigation.
 * Construction injects dependencies, inflates the layout and attaches this view to the presenter.
 * Attaching to a window notifies the presenter and wires the Epoxy list to the injected
 * controller. setSearchName sends each query to the presenter's filter, and the presenter returns
 * results through setProfiles into the controller. A tap on a profile is logged, hides the
 * keyboard and navigates with that profile.
 */
package com.velvabex.currency.view.transfer

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.velvabex.R
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.BaseLifecycleViewK
import com.velvabex.currency.view.adapter.SearchTransferProfileByNameController
import com.velvabex.currency.view.model.RecipientProfileModel
import com.velvabex.navigation.Router
import com.velvabex.transfer.di.SearchTransferProfileByNameComponent
import com.velvabex.currency.presentation.input.ProfileClickListener
import com.velvabex.transfer.presentation.SearchTransferProfileByNameContract
import com.velvabex.transfer.presentation.SearchTransferProfileByNamePresenter
import javax.inject.Inject

class SearchTransferProfileByNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLifecycleViewK<SearchTransferProfileByNameComponent, SearchTransferProfileByNamePresenter>(
    context,
    attrs,
    defStyleAttr
), SearchTransferProfileByNameContract, ProfileClickListener {

    @Inject
    lateinit var controller: SearchTransferProfileByNameController

    @Inject
    lateinit var conductorNavigator: Router

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    private var searchName = ""

    init {
        // Injection fills the lateinit controller, router and analytics fields, so it must run
        // before anything below uses them.
        initComponent()
        inflate(context, R.layout.view_search_transfer_by_name, this)
        presenter.attachView(this@SearchTransferProfileByNameView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.onViewAttached()
        // This runs on every attach, so a view that is detached and reattached gets a fresh layout
        // manager and the controller set again.
        setupRecycler()
    }

    private fun setupRecycler() {
        findViewById<EpoxyRecyclerView>(R.id.rvSearchProfileByName).run {
            layoutManager = LinearLayoutManager(context)
            setController(controller)
        }
        // Clicks on list items come back to onProfileClick of this view.
        controller.setOnProfileClick(this)
    }

    override fun setProfiles(profiles: List<RecipientProfileModel>) {
        controller.setData(profiles)
    }

    override fun onProfileClick(
        profile: RecipientProfileModel,
        analyticType: String
    ) {
        // The event's "value" parameter carries the analyticType supplied with the click.
        analyticsKit.sendEvent(
            "transfer_screen_recipient_choose",
            "value",
            analyticType
        )

        hideKeyboard()
        conductorNavigator.navigateTo(profile)
    }

    /**
     * Every call re-filters, including an empty string; the value is kept in searchName before
     * filtering.
     */
    fun setSearchName(value: String) {
        this.searchName = value
        presenter.filterProfilesByUserName(searchName)
    }

    override fun initComponent() {
        // The component is stored in viewComponent only after it has injected this view.
        val component = SearchTransferProfileByNameComponent.Initializer.init(context)
        component.inject(this)
        viewComponent = component
    }
}
