/*
 * Converts a ContainerStatistics model into a ContainerDetailsViewModel by copying each source
 * field into one target field with no computation. The pairings are fixed and most names differ,
 * for example weight feeds nimAmount, multiplier feeds maxDeposit and active feeds locked.
 */
package com.velvabex.container.factory2

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.model2.ContainerStatistics
import com.velvabex.container.presentation.model.ContainerDetailsViewModel

class ContainerDetailsMapper : SimpleMapper<ContainerStatistics, ContainerDetailsViewModel>() {

    override fun map(from: ContainerStatistics): ContainerDetailsViewModel {
        return ContainerDetailsViewModel(
            nimAmount = from.weight,
            dominimAmount = from.score,
            fee = from.rating,
            reward = from.ratio,
            penalty = from.peakValue,
            minDeposit = from.baseValue,
            maxDeposit = from.multiplier,
            progress = from.threshold,
            locked = from.active,
            timestamp = from.timestamp,
            level = from.level
        )
    }
}
