/*
 * Builds a fresh CountryComponent on every call; nothing is cached here.
 */
package com.velvabex.country.di

fun getCountryComponent(): CountryComponent {
    return CountryComponent.createComponent()
}
