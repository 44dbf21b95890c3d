/*
 * Wraps a cached ContainerResult in a ContainerState. The nested container goes through the
 * injected MasterProfileMapper, and the exists flag is copied unchanged.
 */
package com.velvabex.container.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.cache.ContainerResult
import com.velvabex.container.model2.ContainerState

class ContainerStatisticMapper(private val containerStatisticApiModelToContainerStatisticMapper: MasterProfileMapper) : SimpleMapper<ContainerResult, ContainerState>() {
    override fun map(from: ContainerResult): ContainerState {
        return ContainerState(containerStatisticApiModelToContainerStatisticMapper.map(from.container), from.exists)
    }
}
