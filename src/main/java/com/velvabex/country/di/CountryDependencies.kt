/*
 * Declares what the country feature exposes to other components: its domain CountryRepository.
 */
package com.velvabex.country.di

import com.velvabex.country.domain.repository.CountryRepository

interface CountryDependencies {

    val countryRepository: CountryRepository
}
