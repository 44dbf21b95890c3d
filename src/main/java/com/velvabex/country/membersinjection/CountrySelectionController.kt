/*
 * Shows a searchable list of countries and hands the tapped country to the target controller
 * before going back. inject builds the component and onComponentSet fills the injected fields,
 * which must happen before analytics or navigation are used. The presenter calls showCountries to
 * build the adapter, then showCountry to mark the preselected entry, and the search text filters
 * that adapter. Tapping the search icon fades the icon and title out together, then grows the
 * search field in and opens the keyboard.
 */
package com.velvabex.country.membersinjection

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.os.bundleOf
import com.velvabex.analytics.EventLogger
import com.velvabex.base.extensions.addWatcher
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.hideKeyboard
import com.velvabex.base.view.invisible
import com.velvabex.base.view.show
import com.velvabex.base.view.showKeyboardFor
import com.velvabex.country.R
import com.velvabex.country.domain.model.Country
import com.velvabex.country.presentation.CountrySelectionListener
import com.velvabex.country.di.screen.CountrySelectionComponent
import com.velvabex.country.presentation.selection.CountrySelectionPresenter
import com.velvabex.country.presentation.selection.CountrySelectionView
import com.velvabex.country.picker.CountryPickerAdapter
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.controller_country_selection.*

class CountrySelectionController(
    bundle: Bundle? = null
) : BaseWindowInsetsController<CountrySelectionView, CountrySelectionPresenter, CountrySelectionComponent>(bundle),
    CountrySelectionView {

    // Lateinit, so reading it before onComponentSet has run throws instead of returning null.
    @Inject
    lateinit var analyticsControllerHelper: EventLogger

    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId(): Int = R.layout.controller_country_selection

    // Null until showCountries runs; every use goes through safe calls, so filtering or selecting
    // before the list arrives does nothing.
    private var countriesAdapter: CountryPickerAdapter? = null

    override fun inject() {
        mComponent = CountrySelectionComponent.createComponent(appContext)
    }

    override fun onComponentSet(component: CountrySelectionComponent) {
        component.inject(this)
        // Depends on component.inject running first, since analyticsControllerHelper is read here.
        addListener(analyticsControllerHelper.lifecycleListener)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        // Each text change refilters the list; empty or null text hides the clear button but keeps
        // its layout space.
        etCountrySelectionSearch.addWatcher {
            countriesAdapter?.filter?.filter(it)
            ivCountrySelectionInputClear.visibility = if (it.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }

        ivCountrySelectionInputSearch.setOnClickListener {
            analyticsControllerHelper.logEvent("r_country_search")
            // The icon fades over 200 ms, and the search field starts growing only after that fade
            // ends, while the title fades at the same time.
            it.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .withEndAction {
                        it.invisible()
                        animateSearchFieldIn()
                    }
            animateTitleOut()
        }

        ivCountrySelectionInputClear.setOnClickListener {
            etCountrySelectionSearch.setText(null)
        }

        ivCountrySelectionBack.setOnClickListener {
            // The keyboard is closed first because the search field may still hold focus when the
            // screen leaves.
            appContext.hideKeyboard(etCountrySelectionSearch)
            navigateBack()
        }
    }

    override fun showCountries(countries: List<Country>) {
        val response = appContext.getString(R.string.country_picker_list_suggested_country)

        // The localized header text is upper-cased before the adapter receives it.
        val adapter = CountryPickerAdapter(
            countries,
            response.uppercase()
        )
            .apply {
                // When the adapter reports visible rows and has items, the list jumps back to the
                // top, for example after a filter changes the results.
                setVisibilityCallback { visibility: Boolean ->
                    if (visibility && this.itemCount > 0) {
                        val manager = rvCountrySelectionList.layoutManager
                        manager?.scrollToPosition(0)
                    }
                }
            }.apply {
                // The second callback argument is ignored.
                setCountrySelectedCallback { item, _ ->
                    selectCountry(item)
                }
            }
        countriesAdapter = adapter
        // Each call replaces the adapter, so any earlier selection is dropped until showCountry
        // runs again.
        rvCountrySelectionList.adapter = adapter
    }

    override fun showCountry(country: Country?) {
        countriesAdapter?.setSelectedCountry(country)
    }

    private fun selectCountry(country: Country) {
        (targetController as? CountrySelectionListener)?.onCountrySelected(country)
        navigateBack()
    }

    private fun animateSearchFieldIn() {
        val view = etCountrySelectionSearch
        // scaleX starts at 0, so the field widens to full size over 200 ms, and the keyboard opens
        // only once it is fully shown.
        view.scaleX = 0f
        view.show()
        view
            .animate()
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .scaleX(1f)
            .withEndAction {
                view.context.showKeyboardFor(view)
            }.start()
    }

    private fun animateTitleOut() {
        val view = tvCountrySelectionTitle
        view
            .animate()
            .alpha(0f)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                // Invisible rather than removed, so the title keeps its layout slot.
                view.invisible()
            }.start()
    }

    private fun navigateBack() {
        navigator.handleBack()
    }

    companion object {

        /**
         * The ISO code is stored under "country_iso", the key the presenter reads in setBundle;
         * null is allowed.
         */
        fun newInstance(countryIso: String?): CountrySelectionController =
            CountrySelectionController(bundleOf("country_iso" to countryIso))

    }
}
