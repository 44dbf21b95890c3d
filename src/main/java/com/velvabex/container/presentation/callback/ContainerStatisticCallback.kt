/*
 * Interface through which a selected position, updated home or top temple models, and a changed
 * self id are reported.
 */
package com.velvabex.container.presentation.callback

import com.velvabex.container.presentation.model.ContainerStatisticViewModel

interface ContainerStatisticCallback {

    fun onPositionSelected(position: Int)

    fun onHomeTempleUpdated(temple: ContainerStatisticViewModel)

    fun onTopTempleUpdated(temple: ContainerStatisticViewModel)

    fun onSelfIdChanged(id: String)
}
