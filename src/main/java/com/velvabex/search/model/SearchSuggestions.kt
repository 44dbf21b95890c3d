/*
 * Groups the four SearchProfile lists that getSuggestions returns for one location.
 */
package com.velvabex.search.model

data class SearchSuggestions(
        val nearby: List<SearchProfile>,
        val recent: List<SearchProfile>,
        val suggest: List<SearchProfile>,
        val communities: List<SearchProfile>
)
