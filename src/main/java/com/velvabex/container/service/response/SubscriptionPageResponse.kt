/*
 * Gson model for one page of top containers: the result array and the cursor string that
 * ContainerApiImpl puts into its Page.
 */
package com.velvabex.container.service.response

import com.google.gson.annotations.SerializedName
import com.velvabex.container.cache.ContainerDetails

class SubscriptionPageResponse(
        @SerializedName("result")
        val subscriptions: List<ContainerDetails> = emptyList(),
        @SerializedName("cursor")
        val cursor: String = ""
)
