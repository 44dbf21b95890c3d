package com.velvabex.container.repository2

import com.velvabex.base.domain.model.Page
import com.velvabex.container.model2.ContainerDetails
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.model2.ContainerList
import com.velvabex.container.model2.ContainerState
import io.reactivex.Single

interface ContainerRepository {

    fun getContainer(id: String): Single<ContainerItem>
    fun getContainers(): Single<List<ContainerItem>>

    /**
     * Unlike the other lookups, this returns the item directly rather than through Single, so it runs
     * on the caller's thread.
     */
    fun findByName(name: String): ContainerItem?

    fun findNearestPage(lat: Double, lng: Double, count: Int): Single<List<ContainerItem>>

    fun findNearest(lat: Double, lng: Double): Single<ContainerItem>

    /**
     * Delete and save return nothing, so callers get no completion signal.
     */
    fun deleteContainer(container: ContainerItem)

    fun saveContainer(container: ContainerItem)

    fun getState(): Single<ContainerList>

    fun getSettings(): Single<ContainerState>

    fun setLocation(location: Pair<Double, Double>)

    fun getProfile(pid: String): Single<ContainerDetails>

    fun getFeed(page: Int, sort: String, size: Int): Single<Page<ContainerDetails>>
}
