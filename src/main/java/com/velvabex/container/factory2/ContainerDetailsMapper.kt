package com.velvabex.container.factory2

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.model2.ContainerStatistics
import com.velvabex.container.presentation.model.ContainerDetailsViewModel

class ContainerDetailsMapper : SimpleMapper<ContainerStatistics, ContainerDetailsViewModel>() {

    /**
     * A field-for-field copy in which each view-model field takes the same-named statistics field.
     * A field added to either side must be added here too.
     */
    override fun map(from: ContainerStatistics): ContainerDetailsViewModel {
        return ContainerDetailsViewModel(
            weight = from.weight,
            score = from.score,
            rating = from.rating,
            ratio = from.ratio,
            peakValue = from.peakValue,
            baseValue = from.baseValue,
            multiplier = from.multiplier,
            threshold = from.threshold,
            isActive = from.isActive,
            timestamp = from.timestamp,
            level = from.level
        )
    }
}
