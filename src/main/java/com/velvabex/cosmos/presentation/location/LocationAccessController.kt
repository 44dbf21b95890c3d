/*
 * Drives a screen that asks for location access, with a Lottie animation and an allow button that
 * calls the presenter's searchNearby. The presenter answers through the SearchView methods.
 * showSuggestions checks location settings and may reveal the cosmos tab, hideSuggestions offers a
 * dialog leading to the app's system settings, and showError and showEmpty log analytics events.
 * Dependencies come from CosmosLocationComponent. While attached, the controller listens to the
 * screen navigator, and a selectTab call can also reveal the tab.
 */
package com.velvabex.cosmos.presentation.location

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.lottie.LottieAnimationView
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.Insets
import com.velvabex.base.router.RouterProvider
import com.velvabex.base.view.onClick
import com.velvabex.base.view.margin
import com.velvabex.base.util2.isGrantedLocationPermission
import com.velvabex.base.view.margin as setMargin
import com.velvabex.cosmos.presentation.R
import com.velvabex.cosmos.presentation.injection.CosmosLocationComponent
import com.velvabex.cosmos.presentation.map.SearchPresenter
import com.velvabex.cosmos.presentation.map.SearchView
import com.velvabex.locationaccessflow.data.LocationSettingsManager
import com.velvabex.locationaccessflow.ui.dialog.PermissionDeniedDialog
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.navigator.view.TabView
import dagger.Lazy

class LocationAccessController : BaseWindowInsetsController<SearchView, SearchPresenter, CosmosLocationComponent>(),
        SearchView,
        RouterProvider,
        TabView {

    /**
     * Assigned by component.inject in onComponentSet; all three lateinit fields must be set before
     * onAttach, or their first use throws.
     */
    lateinit var navigationObserver: ScreenNavigator

    /**
     * Wrapped in dagger Lazy, so the router is resolved only on the first get, which happens when
     * the tab may be shown.
     */
    lateinit var navigator: Lazy<ScreenRouter>

    lateinit var analyticsKit: AnalyticsKit

    override fun getLayoutId(): Int = R.layout.view_cosmos_location

    override fun showSuggestions() {
        requestLocationAccess()
        // Runs right after the settings check, so the tab appears only if permission is already
        // granted at this moment.
        notifyActivityInsets()
    }

    override fun showError() {
        // showError records the allow event and showEmpty records the decline event.
        analyticsKit.logEvent("district_geo_allow_access")
    }

    override fun hideSuggestions() {
        // Copied to a local so the null check holds for the whole block; when there is no
        // activity, no dialog is shown.
        val activity = activity
        if (activity != null) {
            val positiveText = activity.getString(R.string.access_location_dialog_open_settings)
            PermissionDeniedDialog.create(activity,
                    activity.getString(R.string.access_location_dialog_text),
                    positiveText, positiveCallback = {
                it.dismiss()
                openAppSettings()
            }).show()
        }
    }

    override fun inject() {
        CosmosLocationComponent.create(appContext).let(this::setComponent)
    }

    override fun onComponentSet(component: CosmosLocationComponent) {
        component.inject(this)
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // Sets the view's top margin to the first value of the window bounds; nothing happens
        // while the view is null.
        view?.margin(top = windowBounds.first)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        navigationObserver.addListener(this)
        view.findViewById<LottieAnimationView>(R.id.cosmosLocationAnimationLottieAnimationView).playAnimation()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        view.findViewById<AppCompatButton>(R.id.cosmosLocationAllowAppCompatButton).onClick { presenter.searchNearby() }
    }

    override fun onDetach(view: View) {
        // Undoes onAttach in reverse order before the base class detaches, so the animation is
        // stopped and the navigator listener removed first.
        view.findViewById<LottieAnimationView>(R.id.cosmosLocationAnimationLottieAnimationView).cancelAnimation()
        navigationObserver.removeListener(this)
        super.onDetach(view)
    }

    override fun showEmpty() {
        analyticsKit.logEvent("district_geo_decline_access")
    }

    override fun selectTab(index: Int) {
        // Only selecting the tab at index 1 rechecks the permission; any other index is ignored.
        if (index == 1) {
            notifyActivityInsets()
        }
    }

    private fun notifyActivityInsets() {
        // Shows the control center's cosmos tab only when location permission is already granted;
        // otherwise it does nothing.
        if (appContext.isGrantedLocationPermission()) {
            navigator.get().showCosmosTab()
        }
    }

    private fun openAppSettings() {
        val activity = activity
        if (activity != null) {
            val intent = Intent()
            intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI ties the settings screen to this app, where the user can grant the
            // location permission they declined.
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        }
    }

    private fun requestLocationAccess() {
        // A new manager is built on every call, and the check's result is not used here.
        LocationSettingsManager(appContext)
                .checkLocationSettings()
    }

}
