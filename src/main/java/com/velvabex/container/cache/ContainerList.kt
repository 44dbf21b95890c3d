/*
 * Wraps the list under the containers key, empty when that key is absent.
 */
package com.velvabex.container.cache

import com.google.gson.annotations.SerializedName

class ContainerList(
    @SerializedName("containers")
    val containers: List<ContainerDetails> = emptyList()
)
