package com.velvabex.container.statistics

import com.velvabex.container.presentation.model.ContainerStatisticViewModel

/**
 * Compares two different container models and checks if they relates to the same container
 * even if not equals by fields.
 *
 */
object SameContainerPredicate : (ContainerStatisticViewModel, ContainerStatisticViewModel) -> Boolean {

    /**
     * Two models match when their ids are equal, whatever their other fields hold.
     */
    override fun invoke(stored: ContainerStatisticViewModel,
                        new: ContainerStatisticViewModel): Boolean {
        return stored.id == new.id
    }
}
