/*
 * Extends Throwable rather than Exception and is raised when a country lookup fails.
 */
package com.velvabex.country.loader

class CountryNotFoundException : Throwable()
