package com.velvabex.container.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.cache.ContainerViewport
import com.velvabex.container.model2.ContainerStatistics

class ContainerDetailsMapper : SimpleMapper<ContainerViewport, ContainerStatistics>() {
    override fun map(from: ContainerViewport): ContainerStatistics {
        // Named arguments tie each viewport field to the same-named parameter, so reordering the
        // ContainerStatistics constructor cannot swap the corner coordinates.
        return ContainerStatistics(
                lonTL = from.lonTL,
                latTL = from.latTL,
                lonBR = from.lonBR,
                latBR = from.latBR,
                density = from.density,
                width = from.width,
                height = from.height,
                activity = from.activity,
                isSubscripted = from.isSubscripted,
                treasuryBalance = from.treasuryBalance,
                citizensCount = from.citizensCount
        )
    }
}
