/*
 * Holds a container's stored values: an id, a name, two corner coordinates, sizes, metrics,
 * counts, treasury and a subscription flag. Being a data class, it compares by value and supports
 * copy.
 */
package com.velvabex.container.model

data class ContainerEntity(
        val id: String,
        val name: String,
        val latTL: Double,
        val lonTL: Double,
        val latBR: Double,
        val lonBR: Double,
        val width: Int,
        val height: Int,
        val activity: Double,
        val density: Double,
        val citizens: Int,
        val visitors: Int,
        val treasury: Long,
        val subscribed: Boolean
)
