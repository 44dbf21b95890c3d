/*
 * Implements ContainerApi by calling the Retrofit ContainerService and passing each Single through
 * NetworkResponseHandler, whose toSingle turns Single<ApiResponse<T>> into Single<T>. Most methods
 * return that unwrapped value as is; fetchActiveTopContainers extracts the list from its response
 * object and fetchTopContainers rebuilds the response into a Page.
 */
package com.velvabex.container.repository

import com.velvabex.base.data.network.NetworkResponseHandler
import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.domain.model.Page
import com.velvabex.container.cache.ContainerDetails
import com.velvabex.container.cache.ContainerInfo
import com.velvabex.container.cache.ContainerList
import com.velvabex.container.cache.ContainerResult
import com.velvabex.container.cache.ContainerSummary
import com.velvabex.container.service.response.ContainerListResponse
import io.reactivex.Single

class ContainerApiImpl(private val containerService: ContainerService,
                       private val requestWrapper: NetworkResponseHandler): ContainerApi {
    override fun fetchContainerById(id: String): Single<ContainerSummary> {
        return requestWrapper.toSingle(containerService.getContainerById(id))
    }

    override fun fetchContainerStats(containerId: String): Single<ContainerInfo> {
        // The stats endpoint returns ContainerInfo without an ApiResponse wrapper, so it goes
        // through handleSingleErrors instead of toSingle.
        return requestWrapper.handleSingleErrors(containerService.getContainerStats(containerId))
    }

    override fun fetchActiveTopContainers(): Single<List<ContainerSummary>> {
        // The service returns a ContainerListResponse; callers only get its containers list.
        return requestWrapper.toSingle(containerService.getActiveTopContainers())
                .map { it.listOfContainers }
    }

    override fun fetchContainerAtPoint(lat: Double, lon: Double): Single<ContainerSummary> {
        return requestWrapper.toSingle(containerService.getContainerAtPoint(lat, lon))
    }

    override fun fetchCitizenContainers(): Single<ContainerResult> {
        return requestWrapper.toSingle(containerService.getCitizenContainers())
    }

    override fun fetchTopContainers(priceRange: Int, cursor: String, limit: Int): Single<Page<ContainerDetails>> {
        return requestWrapper.toSingle(containerService.getTopContainers(priceRange, cursor, limit))
                .map { response ->
                    val pageCursor = Cursor(System.currentTimeMillis(), response.cursor, 0)
                    // The cursor is stamped with the current time; the Page counts as having more
                    // items only when the cursor's next value is non-blank, and its size is the
                    // number of subscriptions in this response, e.g. 20 subscriptions with a blank
                    // next value give size 20 and no further page.
                    Page(
                            response.subscriptions,
                            pageCursor,
                            !pageCursor.next.isNullOrBlank(),
                            response.subscriptions.size)
                }
    }


    override fun fetchContainersAtPointWithAmount(lon: Double, lat: Double, amount: Int): Single<ContainerListResponse> {
        return requestWrapper.toSingle(containerService.getContainersAtPointWithAmount(lon, lat, amount))
    }


    override fun fetchMasterContainers(): Single<ContainerList> {
        return requestWrapper.toSingle(containerService.getMasterContainers())
    }
}
