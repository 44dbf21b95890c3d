/*
 * A plain pair of id and name; it is not a data class, so it compares by reference.
 */
package com.velvabex.container.model

class ContainerIdentity(
        val id: String,
        val name: String
)
