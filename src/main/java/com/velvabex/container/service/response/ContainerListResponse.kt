/*
 * Gson model for a response whose JSON key containers holds the container summaries.
 */
package com.velvabex.container.service.response

import com.google.gson.annotations.SerializedName
import com.velvabex.container.cache.ContainerSummary

class ContainerListResponse(
        @SerializedName("containers") val listOfContainers: List<ContainerSummary>)
