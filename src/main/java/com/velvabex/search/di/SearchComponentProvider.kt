/*
 * Exposes the SearchApi instance built by the search graph under the name searchRepository.
 */
package com.velvabex.search.di

import com.velvabex.search.api2.SearchApi

interface SearchComponentProvider {

    val searchRepository: SearchApi
}
