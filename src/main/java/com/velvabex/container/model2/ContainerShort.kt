/*
 * Identifies a container by id and name; the companion's default has both empty.
 */
package com.velvabex.container.model2

data class ContainerShort(val id: String, val name: String) {
    companion object ContainerShortDefaults {
        val default = ContainerShort("", "")
    }
}
