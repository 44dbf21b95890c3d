/*
 * Lists what a map-screen presenter must support: loading and redrawing container markers for a
 * visible area, and selecting a container by position. It also covers pinned comments, ad bidders
 * and ad clicks, and navigation through openShow, openTempleChat and goToOwnContainer.
 */
package com.velvabex.cosmos.presentation.map

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.presentation.model.TempleStatsHolder
import com.velvabex.cosmos.presentation.model.AdsBidderItem

/**
 * Presenter contract for the map screen, driving a MapView2. The nullable bounds mean
 * implementations of showTempleStatsMarker must accept missing bounds.
 */
interface MapPresenter : MvpPresenter<MapView2> {
    fun showSelectedContainer()
    fun deletePinnedComment()
    fun loadContainerPosts()
    fun showMapLoading()
    fun postPinnedComment(messageText: String)
    fun putAdBidder(adsBidder: AdsBidderItem)
    fun onAdClicked(adsBidder: AdsBidderItem)
    fun showTempleStatsMarker(temple: TempleStatsHolder, bounds: LatLngBounds?)
    fun addContainerMarker(containerItem: ContainerItem, icon: Bitmap, width: Int, height: Int)
    fun updateVisibleContainers(latLngBounds: LatLngBounds, zoom: Float, loadWhenFew: Boolean)
    fun selectContainerAt(latLng: LatLng)
    fun loadActiveTopContainers()
    fun showSelectedContainerBorder()
    fun goToOwnContainer()
    fun redrawContainers()
    fun fitSelectedContainer()
    /**
     * Takes a profileId, while MapView2.openShow expects a containerId as its second argument.
     */
    fun openShow(showId:String, profileId:String)
    fun openTempleChat()

}
