package com.velvabex.cosmos.presentation.map

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.presentation.model.TempleStatsHolder
import com.velvabex.cosmos.presentation.model.AdsBidderItem

/**
 * Presenter contract for the map screen, driving a MapView2. Nullable parameters mean
 * implementations must accept a missing bidder item, temple, bounds or location.
 */
interface MapPresenter : MvpPresenter<MapView2> {
    fun zoomToUser()
    fun loadData()
    fun showDetails()
    fun dismissDetails()
    fun openContainer(containerId: String)
    fun deselectItem(adsBidder: AdsBidderItem)
    fun selectItem(adsBidder: AdsBidderItem)
    fun focusContainer(temple: TempleStatsHolder, currentLocation: LatLngBounds?)
    fun addContainerMarker(containerItem: ContainerItem, icon: Bitmap, shortId: Int, backTeamBitmap: Int)
    fun animateCamera(latLngBounds: LatLngBounds, padding: Float, animated: Boolean)
    fun moveCamera(latLng: LatLng)
    fun showCurrentLocation()
    fun refreshMarkers()
    fun refreshContainers()
    fun reload()
    fun showEmptyState()
    fun showDialog(title:String, message:String)
    fun showLoading()

}
