/*
 * Converts a cached ContainerList into the model ContainerList by passing its containers property
 * to the map of the injected MasterProfileMapper. The cache type is aliased because both classes
 * share a name.
 */
package com.velvabex.container.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.cache.ContainerList as ContainerListApiModel
import com.velvabex.container.model2.ContainerList

class ContainerStatisticsResponseMapper(private val containerStatisticApiModelToContainerStatisticMapper: MasterProfileMapper) : SimpleMapper<ContainerListApiModel, ContainerList>() {
    override fun map(from: ContainerListApiModel): ContainerList {
        return ContainerList(containerStatisticApiModelToContainerStatisticMapper.map(from.containers))
    }
}
