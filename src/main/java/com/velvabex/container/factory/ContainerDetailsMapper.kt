/*
 * Copies a cached ContainerViewport into a ContainerStatistics by assigning each of eleven source
 * properties to one target field, with no conversion or defaults. MasterProfileMapper uses it to
 * fill the details part of a container.
 */
package com.velvabex.container.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.cache.ContainerViewport
import com.velvabex.container.model2.ContainerStatistics

class ContainerDetailsMapper : SimpleMapper<ContainerViewport, ContainerStatistics>() {
    override fun map(from: ContainerViewport): ContainerStatistics {
        // Values are paired by this list and not by meaning; for example the corner lonTL lands in
        // weight and treasuryBalance lands in timestamp.
        return ContainerStatistics(
                weight = from.lonTL,
                score = from.latTL,
                rating = from.lonBR,
                ratio = from.latBR,
                peakValue = from.density,
                baseValue = from.width,
                multiplier = from.height,
                threshold = from.activity,
                active = from.subscripted,
                timestamp = from.treasuryBalance,
                level = from.citizensCount
        )
    }
}
