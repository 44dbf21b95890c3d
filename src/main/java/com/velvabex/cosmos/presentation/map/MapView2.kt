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
 * drawing markers, borders or polylines on it.
 */
interface MapView2 : ViewContract {
    fun showLoading()

    fun hideLoading()
    fun showContainersLoading()
    fun updateContainers(containers: List<ContainerItem>)
    fun openTempleChat(containerId: String?)
    fun showItems(items: List<ShowItem>,isReload: Boolean)
    fun openGdprScreen()
    /**
     * The descriptor in the pair is nullable, so a marker may arrive without an icon.
     */
    fun showMarker(containerMarker: Pair<ContainerItem, BitmapDescriptor?>)
    /**
     * Each border edge may have a null start point but always has a non-null end point.
     */
    fun drawBorder(pathLines: List<Pair<LatLng?, LatLng >>)
    fun showPolylines(pathLines: List<Pair<LatLng, Boolean>>)
    fun scrollToPosition(index: Int)
    fun showCommentsCount(count: Int)
    fun isMapReady(): Boolean
    fun showPinnedCommentProgress()
    fun showTempleInfo(viewState: TempleInfoViewState)
    fun drawTempleStatsMarker(container: Pair<TempleStatsHolder, Bitmap?>)
    fun putAd(ad: AdsBidderItem)
    fun updateCamera(containerState: ContainerState)
    fun openShow(showId: String, containerId: String)
    /**
     * bounds is nullable, so markers can be shown without a bounds value.
     */
    fun showContainerMarkers(containers: List<ContainerItem>, bounds: LatLngBounds?)
    fun showContainers(containers: List<ContainerItem>)
    fun showMyProfile(profile: CosmosShowProfileView )
}
