package com.velvabex.cosmos.presentation.map

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.di.providers.ContainerState
import com.velvabex.container.presentation.model.TempleStatsHolder
import com.velvabex.cosmos.presentation.model.AdsBidderItem
import com.velvabex.cosmos.presentation.model.ShowItem
import com.velvabex.cosmos.presentation.model.CosmosShowProfileView
import com.velvabex.cosmos.presentation.temple.info.TempleInfoViewState

/**
 * View contract the map presenter calls into. isMapReady lets callers check the map's state before
 * drawing markers, routes or polylines on it.
 */
interface MapView2 : ViewContract {
    fun showLoading()

    fun hideLoading()
    fun showEmptyView()
    fun updateContainers(containers: List<ContainerItem>)
    fun showToast(message: String?)
    fun showItems(items: List<ShowItem>,localAvailable: Boolean)
    fun clearMap()
    /**
     * The descriptor in the pair is nullable, so a marker may arrive without an icon.
     */
    fun showMarker(adsBidderMarker: Pair<ContainerItem, BitmapDescriptor?>)
    /**
     * Each route pair may have a null start point but always has a non-null end point.
     */
    fun drawRoutes(pathLines: List<Pair<LatLng?, LatLng >>)
    fun showPolylines(pathLines: List<Pair<LatLng, Boolean>>)
    fun scrollToPosition(index: Int)
    fun setSelectedIndex(index: Int)
    fun isMapReady(): Boolean
    fun hideSearch()
    fun showTempleInfo(viewState: TempleInfoViewState)
    fun showContainerPreview(container: Pair<TempleStatsHolder, Bitmap?>)
    fun showFilter(target: AdsBidderItem)
    fun showContainerInfo(containerState: ContainerState)
    fun showHeader(s: String, header: String)
    /**
     * bounds is nullable, so markers can be shown without a bounds value.
     */
    fun showContainerMarkers(containers: List<ContainerItem>, bounds: LatLngBounds?)
    fun showContainers(containers: List<ContainerItem>)
    fun showCategory(categoryItem: CosmosShowProfileView )
}
