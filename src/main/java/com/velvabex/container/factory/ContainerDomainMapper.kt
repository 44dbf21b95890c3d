/*
 * Converts between the stored ContainerEntity and the ContainerItem model in both directions: map
 * goes from entity to item, and toContainerEntity goes back. Both methods use the same fourteen
 * field pairs, so an entity sent through map and then toContainerEntity comes back with equal
 * values. A field that is renamed or added must be changed in both methods.
 */
package com.velvabex.container.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.model.ContainerEntity
import com.velvabex.container.model2.ContainerItem

class ContainerDomainMapper : SimpleMapper<ContainerEntity, ContainerItem>() {
    override fun map(from: ContainerEntity): ContainerItem {
        // The box corners become compass edges: latTL is north, lonTL is west, latBR is south and
        // lonBR is east.
        return ContainerItem(
                id = from.id,
                name = from.name,
                north = from.latTL,
                west = from.lonTL,
                south = from.latBR,
                east = from.lonBR,
                distance = from.density,
                level = from.width,
                rank = from.height,
                radius = from.activity,
                count = from.visitors,
                capacity = from.citizens,
                visible = from.subscribed,
                createdAt = from.treasury
        )
    }

    /**
     * Each ContainerItem field goes back to the entity property it was read from, for example
     * north to latTL and createdAt to treasury.
     */
    fun toContainerEntity(to: ContainerItem): ContainerEntity {
        return ContainerEntity(
                id = to.id,
                name = to.name,
                latTL = to.north,
                lonTL = to.west,
                latBR = to.south,
                lonBR = to.east,
                density = to.distance,
                width = to.level,
                height = to.rank,
                activity = to.radius,
                citizens = to.capacity,
                visitors = to.count,
                treasury = to.createdAt,
                subscribed = to.visible
        )
    }
}
