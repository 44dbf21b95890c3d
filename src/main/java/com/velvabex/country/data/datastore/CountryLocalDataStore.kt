/*
 * Adapts a country loader, the CountryRepository from the loader package rather than the domain
 * one, to the CountryDataStore contract by wrapping its loadCountries and findCountry calls in
 * Singles built by SingleFactory.fromAction.
 */
package com.velvabex.country.data.datastore

import com.velvabex.base.extensions.SingleFactory
import com.velvabex.country.loader.CountryRepository
import com.velvabex.country.data.datastore.contract.CountryDataStore
import com.velvabex.country.domain.model.Country
import io.reactivex.Single

class CountryLocalDataStore(
    private val countryProvider: CountryRepository
) : CountryDataStore {

    override fun getCountries(): Single<List<Country>> =
        SingleFactory.fromAction { countryProvider.loadCountries() }

    override fun getCountry(countryIso: String): Single<Country> =
        SingleFactory.fromAction { countryProvider.findCountry(countryIso) }
}
