/*
 * Immutable snapshot of home, own and top temple statistics, plus the self flag and the self id.
 */
package com.velvabex.container.presentation.state

import com.velvabex.container.presentation.model.ContainerStatisticViewModel

class TempleStatistics(
    val homeTemple: ContainerStatisticViewModel,
    val myTemples: List<ContainerStatisticViewModel>,
    val topTemples: List<ContainerStatisticViewModel>,
    val isSelf: Boolean,
    val selfId: String
) {
    companion object {
        /**
         * Shared default: a blank model, no lists, not self, and an empty id.
         */
        val EMPTY = TempleStatistics(
            ContainerStatisticViewModel(), emptyList(), emptyList(), false, ""
        )
    }
}
