/*
 * Pairs one container with an exists flag, defaulting to empty and false.
 */
package com.velvabex.container.cache

import com.google.gson.annotations.SerializedName

class ContainerResult(
    @SerializedName("container")
    val container: ContainerDetails = ContainerDetails(),
    @SerializedName("exists")
    val exists: Boolean = false
)
