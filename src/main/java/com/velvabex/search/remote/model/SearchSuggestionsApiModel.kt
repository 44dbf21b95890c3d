/*
 * Gson model for the combined suggestions response, holding four separate profile lists read from
 * the annotated keys.
 */
package com.velvabex.search.remote.model

import com.google.gson.annotations.SerializedName

class SearchSuggestionsApiModel(
        @SerializedName("nearby") val nearby: List<SearchProfileApiModel>,
        @SerializedName("recent") val recent: List<SearchProfileApiModel>,
        @SerializedName("suggest") val suggest: List<SearchProfileApiModel>,
        @SerializedName("communities") val communities: List<SearchProfileApiModel>
)
