/*
 * Declares the container calls the rest of the app uses, each returning an RxJava Single of an
 * unwrapped model; ContainerApiImpl supplies them over ContainerService.
 */
package com.velvabex.container.repository

import com.velvabex.base.domain.model.Page
import com.velvabex.container.cache.ContainerDetails
import com.velvabex.container.cache.ContainerInfo
import com.velvabex.container.cache.ContainerList
import com.velvabex.container.cache.ContainerResult
import com.velvabex.container.cache.ContainerSummary
import com.velvabex.container.service.response.ContainerListResponse
import io.reactivex.Single

interface ContainerApi {

    fun fetchMasterContainers(): Single<ContainerList>

    fun fetchContainerAtPoint(lat: Double, lon: Double): Single<ContainerSummary>

    /**
     * Unlike fetchContainerAtPoint, this takes longitude before latitude, matching the service's
     * query order.
     */
    fun fetchContainersAtPointWithAmount(lon: Double, lat: Double, amount: Int): Single<ContainerListResponse>

    fun fetchTopContainers(priceRange: Int, cursor: String, limit: Int): Single<Page<ContainerDetails>>

    fun fetchContainerById(id: String): Single<ContainerSummary>

    fun fetchCitizenContainers(): Single<ContainerResult>

    fun fetchContainerStats(containerId: String): Single<ContainerInfo>

    fun fetchActiveTopContainers(): Single<List<ContainerSummary>>

}
