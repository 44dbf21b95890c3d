/*
 * Holds the fixed screen name of the country screen, which Java code can call statically.
 */
package com.velvabex.country.presentation.navigation

abstract class CountryScreen {

    companion object {

        @JvmStatic
        fun getScreenName(): String {
            return "country_screen"
        }
    }
}
