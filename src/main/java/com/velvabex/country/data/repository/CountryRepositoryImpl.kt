/*
 * Implements the domain CountryRepository by forwarding both calls unchanged to one
 * CountryDataStore, so the Singles, their threading and any errors come straight from that store.
 */
package com.velvabex.country.data.repository

import com.velvabex.country.data.datastore.contract.CountryDataStore
import com.velvabex.country.domain.model.Country
import com.velvabex.country.domain.repository.CountryRepository
import io.reactivex.Single

class CountryRepositoryImpl(
    private val localCountryDataStore: CountryDataStore
) : CountryRepository {

    override fun getCountries(): Single<List<Country>> = localCountryDataStore.getCountries()

    override fun getCountry(countryIso: String): Single<Country> = localCountryDataStore.getCountry(countryIso)
}
