/*
 * Implements ContainerRepository by calling ContainerApi and converting each response inside Rx
 * Single.map. The conversion therefore runs only when the Single is subscribed, and an API error
 * reaches the caller unchanged. Single-container and list lookups pass through two mappers: API
 * model to ContainerEntity, then entity to ContainerItem. Statistics calls use one mapper each.
 * The save methods write ids to AppPreferences and convert the item back into an entity, but
 * cacheEntity keeps nothing, so no local state exists apart from those preferences.
 */
package com.velvabex.container.interactor

import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.domain.model.Page
import com.velvabex.container.model.ContainerEntity
import com.velvabex.container.factory.ContainerDomainMapper
import com.velvabex.container.factory.ContainerEntityMapper
import com.velvabex.container.factory.ContainerStatisticMapper
import com.velvabex.container.factory.ContainerStatisticsResponseMapper
import com.velvabex.container.factory.MasterProfileMapper
import com.velvabex.container.factory.MasterProfileV3Mapper
import com.velvabex.container.repository.ContainerApi
import com.velvabex.container.model2.ContainerDetails
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.model2.ContainerList
import com.velvabex.container.model2.ContainerState
import com.velvabex.container.repository2.ContainerRepository
import io.reactivex.Single

class ContainerRepositoryImpl(
        private val containerApi: ContainerApi,
        private val containerApiModelToContainerMapper: ContainerEntityMapper,
        private val containerStatisticMapper: MasterProfileMapper,
        private val containerStatisticV3Mapper: MasterProfileV3Mapper,
        private val containersByMasterMapper: ContainerStatisticsResponseMapper,
        private val containerByCitizenMapper: ContainerStatisticMapper,
        private val preferenceUtils: AppPreferences,
        private val containerEntityToContainerMapper: ContainerDomainMapper
) : ContainerRepository {

    /**
     * Converts the master response into ContainerList in one step with
     * ContainerStatisticsResponseMapper.
     */
    override fun getMasterContainers(): Single<ContainerList> {
        return containerApi.fetchMasterContainers()
                .map { data ->
                    containersByMasterMapper.map(data)
                }
    }

    /**
     * Uses the same one-step pattern, turning the citizen response into ContainerState through
     * ContainerStatisticMapper.
     */
    override fun getCitizenContainers(): Single<ContainerState> {
        return containerApi.fetchCitizenContainers()
                .map { data ->
                    containerByCitizenMapper.map(data)
                }
    }

    /**
     * Two-step conversion from API model to entity, then entity to domain item; findNearest,
     * findNearestContainers and getContainer use the same chain.
     */
    override fun getActiveTopContainers(): Single<List<ContainerItem>> {
        return containerApi.fetchActiveTopContainers()
                .map { data ->
                    val entityList = containerApiModelToContainerMapper.map(data)
                    containerEntityToContainerMapper.map(entityList)
                }
    }

    /**
     * Returns one item for the point. Latitude is passed first here, while findNearestContainers
     * passes longitude first.
     */
    override fun findNearest(lat: Double, lon: Double): Single<ContainerItem> {
        return containerApi.fetchContainerAtPoint(lat, lon)
                .map { data ->
                    val entity = containerApiModelToContainerMapper.map(data)
                    containerEntityToContainerMapper.map(entity)
                }
    }

    /**
     * Uses the V3 mapper, while getTopContainers uses MasterProfileMapper for the same ContainerDetails
     * type.
     */
    override fun getContainerStats(containerId: String): Single<ContainerDetails> {
        return containerApi.fetchContainerStats(containerId)
                .map { data ->
                    containerStatisticV3Mapper.map(data)
                }
    }

    /**
     * Only data.models goes through the mapper. The cursor, hasMore and count values are copied
     * into Page exactly as the server sent them.
     */
    override fun getTopContainers(type: Int, cursor: String, amount: Int): Single<Page<ContainerDetails>> {
        return containerApi.fetchTopContainers(type, cursor, amount)
                .map { data ->
                    Page(containerStatisticMapper.map(data.models), data.cursor, data.hasMore, data.count)
                }
    }

    // Local lookup is not available, so nothing is ever found.
    override fun findById(contId: String): ContainerItem? {
        return null
    }

    /**
     * Only the id is stored, via setVirtualContainerId. The entity built by toContainerEntity goes
     * to cacheEntity, which drops it, so findById cannot return this container later.
     */
    override fun saveVirtualContainer(container: ContainerItem) {
        preferenceUtils.setVirtualContainerId(container.id)
        cacheEntity(containerEntityToContainerMapper.toContainerEntity(container))
    }

    /**
     * Works like saveVirtualContainer, except that it records the id through
     * setLastLocationContainerId.
     */
    override fun saveLastLocationContainer(container: ContainerItem) {
        preferenceUtils.setLastLocationContainerId(container.id)
        cacheEntity(containerEntityToContainerMapper.toContainerEntity(container))
    }

    /**
     * count goes to the API unchanged, and the items are read from data.listOfContainers.
     */
    override fun findNearestContainers(longitude: Double, latitude: Double, count: Int): Single<List<ContainerItem>> {
        return containerApi.fetchContainersAtPointWithAmount(longitude, latitude, count)
                .map { data ->
                    val entityList = containerApiModelToContainerMapper.map(data.listOfContainers)
                    containerEntityToContainerMapper.map(entityList)
                }
    }

    /**
     * Passes the pair straight to preferences, without checking or reordering its two values.
     */
    override fun setLocation(lastPhysicalLocation: Pair<Double, Double>) {
        preferenceUtils.setLastPhysicalLocation(lastPhysicalLocation)
    }

    // Entities are not persisted locally.
    private fun cacheEntity(entity: ContainerEntity) {
    }

    /**
     * Fetches one container by id and runs the same two mapper steps as findNearest.
     */
    override fun getContainer(id: String): Single<ContainerItem> {
        return containerApi.fetchContainerById(id)
                .map { data ->
                    val entity = containerApiModelToContainerMapper.map(data)
                    containerEntityToContainerMapper.map(entity)
                }
    }

}
