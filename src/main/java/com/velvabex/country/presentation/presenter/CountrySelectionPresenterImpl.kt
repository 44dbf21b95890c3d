/*
 * Loads the country list for the view and resolves a preselected country from an ISO code taken
 * from the bundle. setBundle has to run before attachView for the code to be seen, and each
 * request is added to subscriptions.
 */
package com.velvabex.country.presentation.presenter

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.country.di.presenter.GetCountriesUseCase
import com.velvabex.country.di.presenter.GetCountryUseCase
import com.velvabex.country.presentation.selection.CountrySelectionPresenter
import com.velvabex.country.presentation.selection.CountrySelectionView

class CountrySelectionPresenterImpl(
        private val getCountriesUseCase: GetCountriesUseCase,
        private val getCountryByIsoUseCase: GetCountryUseCase
) : BasePresenter<CountrySelectionView>(),
        CountrySelectionPresenter {

    private var countryIso: String? = null

    /**
     * Set only after the list has arrived, so reattaching before that requests the list again.
     */
    private var countriesLoaded = false

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // Stays null when the bundle has no such key.
        countryIso = bundle.getString("country_iso")
    }

    override fun attachView(view: CountrySelectionView) {
        super.attachView(view)
        if (!countriesLoaded) {
            subscriptions += getCountriesUseCase.executeLambdas({ countries ->
                view.showCountries(countries)
                countriesLoaded = true
            })
        }
        // Runs on every attach, so the selection is reapplied; a missing code or a failed lookup
        // both clear it with null.
        countryIso?.let { iso ->
            subscriptions += getCountryByIsoUseCase.executeLambdas(GetCountryUseCase.GetCountryParams(iso), { country ->
                view.showCountry(country)
            }, {
                view.showCountry(null)
            })
        } ?: view.showCountry(null)
    }
}
