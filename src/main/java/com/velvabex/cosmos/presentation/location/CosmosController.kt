package com.velvabex.cosmos.presentation.location

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.ScreenUtils
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver
import com.velvabex.base.screen.ScreenListener
import com.velvabex.container.di.providers.ContainerState
import com.velvabex.container.di.providers.MapListeners
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.presentation.model.TempleStatsHolder
import com.velvabex.cosmos.presentation.R
import com.velvabex.cosmos.presentation.adapter.CosmosAdapter
import com.velvabex.cosmos.presentation.injection.CosmosComponent
import com.velvabex.cosmos.presentation.map.MapPresenter
import com.velvabex.cosmos.presentation.map.MapView2
import com.velvabex.cosmos.presentation.model.AdsBidderItem
import com.velvabex.cosmos.presentation.model.ShowItem
import com.velvabex.cosmos.presentation.model.CosmosShowProfileView
import com.velvabex.cosmos.presentation.temple.info.TempleInfoViewState
import com.velvabex.cosmos.presentation.view.widget.CosmosLayoutManager
import com.velvabex.cosmos.presentation.view.widget.CosmosMyProfileView
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.navigator.view.TabView
import dagger.Lazy

/**
 * The control center's cosmos tab: a map of the temples around the user with the public shows
 * under it. CosmosComponent injects it (CosmosFragmentMembersInjector sets the fields below) and
 * CosmosPresenter drives it through MapView2. The map's events reach the presenter through MapListeners; the temple's
 * master pins a comment through CreatePinnedCommentController, which hands its text back as a ScreenListener.
 */
class CosmosController @JvmOverloads constructor(bundle: Bundle? = null) :
        BaseWindowInsetsController<MapView2, MapPresenter, CosmosComponent>(bundle),
        MapView2,
        TabView,
        ScreenListener {

    lateinit var analyticsKit: AnalyticsKit

    lateinit var navigator: Lazy<ScreenRouter>

    lateinit var navigationObserver: ScreenNavigator

    lateinit var app: ActivityLifecycleObserver

    lateinit var dialogUtils: Lazy<DialogHelper>

    lateinit var delegate: CosmosAdapter

    private var googleMap: GoogleMap? = null

    private val mapListeners = MapListeners()

    /** The temples' markers by temple id, and the current temple's border. */
    private val markers = HashMap<String, Marker>()
    private val border = mutableListOf<Polyline>()

    private var templeInfo = TempleInfoViewState()

    override fun getLayoutId(): Int = R.layout.view_cosmos

    override fun inject() {
        CosmosComponent.create(appContext).let(this::setComponent)
    }

    override fun onComponentSet(component: CosmosComponent) {
        component.inject(this)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        val mapView = view.findViewById<MapView>(R.id.cosmosMapView)
        mapListeners.setActions(
                mapReadyAction = { map -> onMapReady(map) },
                mapLoadedAction = { presenter.loadActiveTopContainers() },
                // The camera came to rest: the temples in view are filtered, or loaded when too few are known there.
                cameraIdleAction = {
                    googleMap?.let { presenter.updateVisibleContainers(it.projection.visibleRegion.latLngBounds, it.cameraPosition.zoom, true) }
                },
                mapClickAction = { presenter.selectContainerAt(it) },
                cameraMoveAction = {})
        mapView.onCreate(null)
        mapView.getMapAsync(mapListeners.mapReadyCallback)
        view.findViewById<RecyclerView>(R.id.cosmosRecyclerView).apply {
            val rings = CosmosLayoutManager()
            layoutManager = rings
            adapter = delegate
            // The rings take the list's size before they lay items out; an item is a quarter of the width.
            addOnLayoutChangeListener { list, _, _, _, _, _, _, _, _ -> rings.setLayoutSize(list.width, list.height, list.width / 4) }
        }
        delegate.profileClickListener = { showId, authorId -> presenter.openShow(showId, authorId) }
        delegate.adClickListener = { presenter.onAdClicked(it) }
        view.findViewById<Button>(R.id.cosmosTempleChatEntrance).setOnClickListener { presenter.openTempleChat() }
        view.findViewById<View>(R.id.cosmosMyProfileView).setOnClickListener { presenter.goToOwnContainer() }
        view.findViewById<View>(R.id.templeMasterMessageContainer).apply {
            setOnClickListener { if (templeInfo.templeMessageId == null) navigator.get().goToCreatePinnedCommentScreen() }
            setOnLongClickListener { presenter.deletePinnedComment(); true }
        }
    }

    private fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setOnMarkerClickListener(mapListeners.markerClickListener)
        map.setOnMapClickListener(mapListeners.mapClickListener)
        map.setOnCameraIdleListener(mapListeners.cameraIdleListener)
        map.setOnCameraMoveListener(mapListeners.cameraMoveListener)
        map.setOnMapLoadedCallback(mapListeners.mapLoadedCallback)
        presenter.showSelectedContainer()
    }

    // The pinned comment's text, from CreatePinnedCommentController.
    override fun onScreenChanged(screen: String) {
        presenter.postPinnedComment(screen)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        navigationObserver.addListener(this)
        view.findViewById<MapView>(R.id.cosmosMapView).onResume()
    }

    override fun onDetach(view: View) {
        view.findViewById<MapView>(R.id.cosmosMapView).onPause()
        navigationObserver.removeListener(this)
        super.onDetach(view)
    }

    override fun onDestroyView(view: View) {
        view.findViewById<MapView>(R.id.cosmosMapView).onDestroy()
        view.findViewById<RecyclerView>(R.id.cosmosRecyclerView).adapter = null
        googleMap = null
        markers.clear()
        border.clear()
        super.onDestroyView(view)
    }

    override fun selectTab(index: Int) {
        // The cosmos tab is index 1; coming back to it redraws the temples already known.
        if (index == 1) presenter.redrawContainers()
    }

    override fun showLoading() {
        view?.findViewById<View>(R.id.cosmosMapOverlay)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<View>(R.id.cosmosMapOverlay)?.visibility = View.GONE
        view?.findViewById<View>(R.id.templeMasterMessageUploadProgress)?.visibility = View.GONE
    }

    // The temples around are being loaded.
    override fun showContainersLoading() {
        showLoading()
    }

    // The temples around, loaded (none when the load failed): the map shows them and the current temple's border.
    override fun updateContainers(containers: List<ContainerItem>) {
        view?.findViewById<View>(R.id.cosmosMapOverlay)?.visibility = View.GONE
        googleMap?.clear()
        markers.clear()
        border.clear()
        showContainers(containers)
        presenter.showSelectedContainerBorder()
    }

    // Called with the current temple's id, for its chat.
    override fun openTempleChat(containerId: String?) {
        if (containerId != null) navigator.get().goToTempleChat(containerId)
    }

    override fun showItems(items: List<ShowItem>, isReload: Boolean) {
        delegate.setItems(items)
    }

    // The GDPR rule 702 isn't accepted: its screen opens.
    override fun openGdprScreen() {
        navigator.get().goToSingleGdprScreen(702)
    }

    override fun showMarker(containerMarker: Pair<ContainerItem, BitmapDescriptor?>) {
        val (container, icon) = containerMarker
        markers.remove(container.id)?.remove()
        googleMap?.addMarker(MarkerOptions()
                .position(container.bounds.center)
                .title(container.name)
                .icon(icon ?: BitmapDescriptorFactory.defaultMarker()))
                ?.let {
                    it.tag = container.id
                    markers[container.id] = it
                }
    }

    // The current temple's border; it replaces the one drawn before.
    override fun drawBorder(pathLines: List<Pair<LatLng?, LatLng>>) {
        border.forEach { it.remove() }
        border.clear()
        pathLines.forEach { (start, end) ->
            if (start != null) googleMap?.addPolyline(PolylineOptions().add(start, end))?.let(border::add)
        }
    }

    override fun showPolylines(pathLines: List<Pair<LatLng, Boolean>>) {
        // Points flagged true start a new line, the others continue the current one.
        var line = PolylineOptions()
        pathLines.forEach { (point, startsNew) ->
            if (startsNew && line.points.isNotEmpty()) {
                googleMap?.addPolyline(line)
                line = PolylineOptions()
            }
            line.add(point)
        }
        if (line.points.isNotEmpty()) googleMap?.addPolyline(line)
    }

    override fun scrollToPosition(index: Int) {
        view?.findViewById<RecyclerView>(R.id.cosmosRecyclerView)?.scrollToPosition(index)
    }

    override fun showCommentsCount(count: Int) {
        view?.findViewById<TextView>(R.id.cosmosTempleCommentsCountView)?.text = count.toString()
    }

    override fun isMapReady(): Boolean = googleMap != null

    // The pinned comment is being posted or deleted.
    override fun showPinnedCommentProgress() {
        view?.findViewById<View>(R.id.templeMasterMessageUploadProgress)?.visibility = View.VISIBLE
    }

    override fun showTempleInfo(viewState: TempleInfoViewState) {
        templeInfo = viewState
        val view = view ?: return
        view.findViewById<TextView>(R.id.templeNameView).text = viewState.templeName
        view.findViewById<TextView>(R.id.templeRankInfoView).text = view.context.getString(R.string.cosmos_temple_rank, viewState.templeRank)
        view.findViewById<TextView>(R.id.templeDailyIncomeView).text = viewState.dailyIncome.toString()
        view.findViewById<TextView>(R.id.templeCitizenCountView).text = viewState.citizenCount.toString()
        view.findViewById<TextView>(R.id.templeMasterBalanceView).text = viewState.masterBalance.toString()
        view.findViewById<ImageView>(R.id.templeMasterAvatarView).let {
            if (viewState.masterAvatar.isEmpty()) it.setImageDrawable(null) else Glide.with(it).load(viewState.masterAvatar).into(it)
        }
        view.findViewById<TextView>(R.id.templeMasterMessageView).text = viewState.templeMessageText ?: ""
    }

    override fun drawTempleStatsMarker(container: Pair<TempleStatsHolder, Bitmap?>) {
        val (holder, bitmap) = container
        // The presenter hands over an empty bitmap of the stats view's size; the view is drawn
        // into it here, on the main thread, and the picture becomes the temple's marker.
        val icon = bitmap?.let {
            holder.container.layout(0, 0, it.width, it.height)
            holder.container.draw(Canvas(it))
            BitmapDescriptorFactory.fromBitmap(it)
        }
        showMarker(holder.templeStats to icon)
    }

    // The ad may show (its GDPR rule is accepted): it takes its place in the list.
    override fun putAd(ad: AdsBidderItem) {
        presenter.putAdBidder(ad)
    }

    // The camera goes where the temple's state asks.
    override fun updateCamera(containerState: ContainerState) {
        val map = googleMap ?: return
        when (containerState) {
            is ContainerState.FocusedState ->
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(containerState.container.center, containerState.zoom))
            is ContainerState.SelectedState ->
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(containerState.container.bounds, ScreenUtils.dpToPx(appContext, 120f)))
            is ContainerState.PaddedState ->
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(containerState.container.bounds, containerState.padding))
            is ContainerState.ZoomedState -> containerState.container?.let {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(it.center, containerState.zoom))
            }
            is ContainerState.IdleState -> Unit
        }
    }

    // Called with a show and the temple it was opened in.
    override fun openShow(showId: String, containerId: String) {
        navigator.get().forwardToShowScreen(showId, 0, containerId = containerId)
    }

    // The temples to mark at this zoom in view; the others lose their markers.
    override fun showContainerMarkers(containers: List<ContainerItem>, bounds: LatLngBounds?) {
        val shown = containers.map { it.id }.toSet()
        markers.filterKeys { it !in shown }.forEach { (id, marker) ->
            marker.remove()
            markers.remove(id)
        }
        containers.filter { it.id !in markers }.forEach { showMarker(it to null) }
    }

    override fun showContainers(containers: List<ContainerItem>) {
        containers.filter { it.visible }.forEach {
            googleMap?.addPolygon(PolygonOptions().add(
                    LatLng(it.south, it.west), LatLng(it.south, it.east),
                    LatLng(it.north, it.east), LatLng(it.north, it.west)))
            showMarker(it to null)
        }
    }

    override fun showMyProfile(profile: CosmosShowProfileView) {
        view?.findViewById<CosmosMyProfileView>(R.id.cosmosMyProfileView)?.setData(profile)
    }
}
