/*
 * Pairs a container record with a selected flag, false by default.
 */
package com.velvabex.container.model2

class ContainerState(
        val container: ContainerDetails = ContainerDetails(),
        val selected: Boolean = false
)
