package com.velvabex.locationaccess.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.view.gone
import com.velvabex.base.view.onClick
import com.velvabex.locationaccess.R
import com.velvabex.locationaccess.di.LocationAccessComponent
import com.velvabex.locationaccess.di.FindTempleComponent
import com.velvabex.locationaccess.view.FindTempleView
import com.velvabex.locationaccess.view.LocationAccessView
import com.velvabex.locationaccessflow.data.LocationSettingsManager
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.locationprovider.component.RepositoryProvider
import javax.inject.Inject
import kotlinx.android.synthetic.main.controller_find_your_temple.*

class FindTempleFragment(bundle: Bundle? = null) : BaseController<FindTempleView, LocationAccessView, FindTempleComponent>(bundle), FindTempleView {

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    override fun getLayoutId() = R.layout.controller_find_your_temple

    companion object {
        /**
         * The bitmap travels in the args bundle; without one, no bundle is passed and
         * setupBackground leaves the background unchanged.
         */
        fun newInstance(bitmap: Bitmap?): FindTempleFragment =
                if (bitmap == null) {
                    FindTempleFragment()
                } else {
                    FindTempleFragment(
                            bundleOf("arg_background_view" to bitmap)
                    )
                }
    }

    override fun onComponentSet(component: FindTempleComponent) {
        component.inject(this)
    }

    override fun onViewAttached(view: View) {
        setupBackground()
        getListeners()
    }

    fun isOverlay() = true

    // The permission component comes from the activity registry, the rest from the global one. The
    // component must be set before onComponentSet can inject analyticsKit.
    override fun inject() {

        val builder = LocationAccessComponent.builder()

        builder.permissionComponent(ActivityComponentRegistry.getComponent(appContext, PermissionComponent::class.java))

        builder.coreDependencies(GlobalComponentRegistry
                .getComponent(CoreDependencies::class.java))
        builder.analyticsTracker(GlobalComponentRegistry
                .getComponent(AnalyticsProvider::class.java))
        builder.repositoryProvider(GlobalComponentRegistry
                .getComponent(RepositoryProvider::class.java))

        val component = builder.build()
        setComponent(component)
    }

    override fun trackDeclineAccess() {
        analyticsKit.logEvent("r_geo_decline_access")
    }

    override fun hideContainer() {
        cvFindTempleContainer.gone()
    }

    override fun openAppSettings() {
        LocationSettingsManager(appContext).checkLocationSettings()
    }

    // The presenter answers once per permission of the location group, so this may run twice: it pops only this
    // screen (popping the current one twice also took the screen under it away).
    override fun closeScreen() {
        router.popController(this)
    }

    override fun trackAllowAccess() {
        analyticsKit.logEvent("r_geo_allow_access")
    }

    private fun setupBackground() {
        // The key must match the one written in newInstance.
        val bitmap = args.getParcelable<Bitmap>("arg_background_view")
        // Each step is null-guarded: the bitmap may be absent, and view or resources may be null.
        bitmap?.let {
            view?.let { view ->
                resources?.let { resources -> view.background = BitmapDrawable(resources, bitmap) }
            }
        }
    }

    private fun getListeners() {
        // The presenter hides the container and requests the permission.
        btnFindTemplePositive.onClick {
            presenter.requestPermission()
        }

        // Declining here skips the permission request, closes the screen, then logs the same
        // decline event the presenter logs on DENIED.
        btnFindTempleNegative.onClick {
            closeScreen()
            trackDeclineAccess()
        }
    }
}
