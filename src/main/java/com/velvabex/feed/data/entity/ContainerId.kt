/*
 * Data class wrapping one container id string, compared by value.
 */
package com.velvabex.feed.data.entity

data class ContainerId(val containerId: String)
