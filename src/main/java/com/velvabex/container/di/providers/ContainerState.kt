/*
 * Models the container selection states, each carrying the selected ContainerItem and, depending
 * on the variant, a padding or zoom value. IdleState and ZoomedState keep their fields privately
 * settable, with defaults of null and zero, while FocusedState always reports a zoom of 15.
 */
package com.velvabex.container.di.providers

import com.velvabex.container.model2.ContainerItem

sealed class ContainerState {

    companion object Defaults

    class IdleState protected constructor() : ContainerState() {
        var container: ContainerItem? = null
            private set
        var padding: Int = 0
            private set
    }

    class SelectedState(val container: ContainerItem) : ContainerState()

    class PaddedState(val container: ContainerItem, val padding: Int) : ContainerState()

    class FocusedState(val container: ContainerItem) : ContainerState() {

        val zoom: Float = 15f
    }

    class ZoomedState protected constructor() : ContainerState() {
        var container: ContainerItem? = null
            private set
        var zoom: Float = 0f
            private set
    }
}
