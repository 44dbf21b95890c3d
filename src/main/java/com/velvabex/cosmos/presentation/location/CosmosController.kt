package com.velvabex.cosmos.presentation.location

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver
import com.velvabex.container.di.providers.ContainerState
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
 * CosmosPresenter drives it through MapView2.
 */
class CosmosController @JvmOverloads constructor(bundle: Bundle? = null) :
        BaseWindowInsetsController<MapView2, MapPresenter, CosmosComponent>(bundle),
        MapView2,
        TabView {

    lateinit var analyticsKit: AnalyticsKit

    lateinit var navigator: Lazy<ScreenRouter>

    lateinit var navigationObserver: ScreenNavigator

    lateinit var app: ActivityLifecycleObserver

    lateinit var dialogUtils: Lazy<DialogHelper>

    lateinit var delegate: CosmosAdapter

    private var googleMap: GoogleMap? = null

    private var templeId: String? = null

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
        mapView.onCreate(null)
        mapView.getMapAsync { map ->
            googleMap = map
            map.setOnMarkerClickListener { marker ->
                (marker.tag as? String)?.let(presenter::openContainer)
                true
            }
            presenter.loadData()
        }
        view.findViewById<RecyclerView>(R.id.cosmosRecyclerView).apply {
            layoutManager = CosmosLayoutManager()
            adapter = delegate
        }
        delegate.profileClickListener = { showId, authorId -> navigator.get().forwardToShowScreen(showId, 0, profileId = authorId) }
        view.findViewById<Button>(R.id.cosmosTempleChatEntrance).setOnClickListener {
            templeId?.let { navigator.get().goToTempleChat(it) }
        }
        view.findViewById<View>(R.id.cosmosMyProfileView).setOnClickListener { presenter.zoomToUser() }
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
        googleMap = null
        super.onDestroyView(view)
    }

    override fun selectTab(index: Int) {
        // The cosmos tab is index 1; coming back to it reloads what is around the user.
        if (index == 1) presenter.reload()
    }

    override fun showLoading() {
        view?.findViewById<View>(R.id.cosmosMapOverlay)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<View>(R.id.cosmosMapOverlay)?.visibility = View.GONE
    }

    override fun showEmptyView() {
        delegate.setItems(emptyList())
    }

    override fun updateContainers(containers: List<ContainerItem>) {
        clearMap()
        showContainers(containers)
    }

    override fun showToast(message: String?) {
        if (message != null) Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun showItems(items: List<ShowItem>, localAvailable: Boolean) {
        delegate.setItems(items)
    }

    override fun clearMap() {
        googleMap?.clear()
    }

    override fun showMarker(adsBidderMarker: Pair<ContainerItem, BitmapDescriptor?>) {
        val (container, icon) = adsBidderMarker
        googleMap?.addMarker(MarkerOptions()
                .position(container.bounds.center)
                .title(container.name)
                .icon(icon ?: BitmapDescriptorFactory.defaultMarker()))
                ?.tag = container.id
    }

    override fun drawRoutes(pathLines: List<Pair<LatLng?, LatLng>>) {
        pathLines.forEach { (start, end) ->
            if (start != null) googleMap?.addPolyline(PolylineOptions().add(start, end))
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

    override fun setSelectedIndex(index: Int) {
        view?.findViewById<TextView>(R.id.cosmosTempleCommentsCountView)?.text = index.toString()
    }

    override fun isMapReady(): Boolean = googleMap != null

    override fun hideSearch() {
        hideLoading()
    }

    override fun showTempleInfo(viewState: TempleInfoViewState) {
        templeId = viewState.templeId.takeIf { it.isNotEmpty() }
        view?.findViewById<TextView>(R.id.cosmosTempleInfoView)?.text = viewState.templeName
    }

    override fun showContainerPreview(container: Pair<TempleStatsHolder, Bitmap?>) {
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

    override fun showFilter(target: AdsBidderItem) {
        presenter.selectItem(target)
    }

    override fun showContainerInfo(containerState: ContainerState) {
        presenter.refreshMarkers()
    }

    // Called with a show and the temple it was opened in.
    override fun showHeader(s: String, header: String) {
        navigator.get().forwardToShowScreen(s, 0, containerId = header)
    }

    override fun showContainerMarkers(containers: List<ContainerItem>, bounds: LatLngBounds?) {
        showContainers(containers)
        if (bounds != null) googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
    }

    override fun showContainers(containers: List<ContainerItem>) {
        containers.filter { it.visible }.forEach {
            googleMap?.addPolygon(PolygonOptions().add(
                    LatLng(it.south, it.west), LatLng(it.south, it.east),
                    LatLng(it.north, it.east), LatLng(it.north, it.west)))
            showMarker(it to null)
        }
    }

    override fun showCategory(categoryItem: CosmosShowProfileView) {
        view?.findViewById<CosmosMyProfileView>(R.id.cosmosMyProfileView)?.setData(categoryItem)
    }
}
