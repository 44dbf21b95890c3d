/*
 * Contract for a country source that returns every country, or one by ISO code, as RxJava Singles.
 */
package com.velvabex.country.data.datastore.contract

import com.velvabex.country.domain.model.Country
import io.reactivex.Single

interface CountryDataStore {

    fun getCountries(): Single<List<Country>>

    fun getCountry(countryIso: String): Single<Country>
}
