/*
 * Loads countries when a CountryListView attaches and shows them with the country whose dialing
 * code prefixes the bundle's phone, plus the remaining digits. A flag skips reloading on later
 * attaches until clearSubscriptions clears it. The phone is read when the result arrives, so
 * setBundle must run before that for a match to be found.
 */
package com.velvabex.phone.auth.presentation.factory

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.country.di.presenter.GetCountriesUseCase
import com.velvabex.country.domain.model.Country
import com.velvabex.phone.auth.presentation.view.CountryListView
import com.velvabex.phone.auth.presentation.view.CountryPickerView

class CountryCodePresenter(private val getCountriesUseCase: GetCountriesUseCase)
    : BasePresenter<CountryListView>(), CountryPickerView {

    /**
     * Set only in the success callback, so a failed load is retried on the next attach.
     */
    private var countriesLoaded = false
    private var phone: String? = null

    override fun clearSubscriptions() {
        countriesLoaded = false
        super.clearSubscriptions()
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        phone = bundle.getString("PhoneInputChildView.PHONE_KEY")
    }

    override fun attachView(view: CountryListView) {
        super.attachView(view)
        loadCountries()
    }

    private fun loadCountries() {
        if (countriesLoaded) {
            return
        }
        subscriptions += getCountriesUseCase.executeLambdas({ countries ->
            view?.showCountries(countries, matchCountry(countries))
            countriesLoaded = true
        })
    }

    private fun matchCountry(list: List<Country>): Pair<Country, String>? {
        val phone = phone ?: return null
        // The first match in list order wins; for example, phone "+4917012" with code "+49" gives
        // that country and "17012".
        val country = list.firstOrNull { phone.startsWith(it.codePhoneNumber) } ?: return null
        return country to phone.substring(country.codePhoneNumber.length)
    }

}
