/*
 * Declares container data access, where most lookups return an RxJava Single so results arrive
 * asynchronously. The save calls and setLocation return nothing.
 */
package com.velvabex.container.repository2

import com.velvabex.base.domain.model.Page
import com.velvabex.container.model2.ContainerDetails
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.model2.ContainerList
import com.velvabex.container.model2.ContainerState
import io.reactivex.Single

interface ContainerRepository {

    fun getContainer(id: String): Single<ContainerItem>
    fun getActiveTopContainers(): Single<List<ContainerItem>>

    /**
     * Unlike the other lookups, this returns the item directly rather than through Single, so it runs
     * on the caller's thread.
     */
    fun findById(containerId: String): ContainerItem?

    fun findNearestContainers(longitude: Double, latitude: Double, count: Int): Single<List<ContainerItem>>

    /**
     * Takes latitude first, the reverse of the argument order in findNearestContainers.
     */
    fun findNearest(lat: Double, lng: Double): Single<ContainerItem>

    fun saveLastLocationContainer(container: ContainerItem)

    fun saveVirtualContainer(container: ContainerItem)

    fun getMasterContainers(): Single<ContainerList>

    fun getCitizenContainers(): Single<ContainerState>

    fun setLocation(location: Pair<Double, Double>)

    fun getContainerStats(containerId: String): Single<ContainerDetails>

    /**
     * Returns one Page of ContainerDetails, selected by priceRange, cursor and limit.
     */
    fun getTopContainers(priceRange: Int, cursor: String, limit: Int): Single<Page<ContainerDetails>>
}
