/*
 * Domain source of countries as Singles, read by both use cases and exposed through
 * CountryDependencies.
 */
package com.velvabex.country.domain.repository

import com.velvabex.country.domain.model.Country
import io.reactivex.Single

interface CountryRepository {

    fun getCountries(): Single<List<Country>>

    fun getCountry(countryIso: String): Single<Country>
}
