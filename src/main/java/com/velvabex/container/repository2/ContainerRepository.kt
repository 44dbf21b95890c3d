package com.velvabex.container.repository2

import com.velvabex.base.domain.model.Page
import com.velvabex.container.model2.ContainerDetails
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.model2.ContainerList
import com.velvabex.container.model2.ContainerState
import h.a.u

interface ContainerRepository {

    fun getContainer(id: String): u<ContainerItem>
    val containers: u<List<ContainerItem>>

    /**
     * Unlike the other lookups, this returns the item directly rather than through u, so it runs
     * on the caller's thread.
     */
    fun findByName(name: String): ContainerItem

    fun findNearestPage(lat: Double, lng: Double, count: Int): u<List<ContainerItem>>

    fun findNearest(lat: Double, lng: Double): u<ContainerItem>

    /**
     * Delete and save return nothing, so callers get no completion signal.
     */
    fun deleteContainer(container: ContainerItem)

    fun saveContainer(container: ContainerItem)

    val state: u<ContainerList>

    val settings: u<ContainerState>

    fun setLocation(location: Pair<Double, Double>)

    fun getProfile(pid: String): u<ContainerDetails>

    fun getFeed(page: Int, sort: String, size: Int): u<Page<ContainerDetails>>
}
