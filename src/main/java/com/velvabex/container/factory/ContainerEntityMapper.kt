/*
 * Builds a ContainerEntity from a cached ContainerSummary, turning a null contId or name into an
 * empty string and copying the other twelve values unchanged.
 */
package com.velvabex.container.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.model.ContainerEntity
import com.velvabex.container.cache.ContainerSummary

class ContainerEntityMapper : SimpleMapper<ContainerSummary, ContainerEntity>() {
    override fun map(from: ContainerSummary): ContainerEntity {
        // The arguments are positional, so they must follow the order of the ContainerEntity
        // constructor.
        return ContainerEntity(from.contId.orEmpty(), from.name.orEmpty(), from.latTL, from.lonTL, from.latBR, from.lonBR,
                from.width, from.height, from.activity, from.density, from.citizensCount, from.visitors, from.treasuryBalance, from.subscripted)
    }
}
