/*
 * Drives the search view from the state of the location permission group. On attach it checks the
 * group and, when the check returns true, starts the location service and shows suggestions
 * without asking. A search request asks for the permission and branches on the reported state. A
 * rationale answer only sets a flag, which changes how the next denial is shown.
 */
package com.velvabex.cosmos.presentation.presenter

import android.annotation.SuppressLint
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.cosmos.presentation.map.SearchPresenter
import com.velvabex.cosmos.presentation.map.SearchView
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.usecase.PermissionStateUseCase
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase
import com.velvabex.locationprovider.usecase.ResetLocationUseCase

class LocationPermissionPresenter(
        private val requestLocationPermissionUseCase: RequestPermissionUseCase,
        private val checkPermissionsGrantedUseCase: PermissionStateUseCase,
        private val forceStartLocationServiceUseCase: ResetLocationUseCase
) : BasePresenter<SearchView>(), SearchPresenter {

    /**
     * Set by a RATIONALE result and cleared by any denial; while it is true, a denial leaves
     * suggestions visible.
     */
    private var rationaleShown: Boolean = false

    override fun searchNearby() {
        subscriptions += requestLocationPermissionUseCase.executeWithCallbacks(
                RequestPermissionUseCase.Params(Permission.locationGroup),
                {
                    when (it.second) {
                        PermissionState.GRANTED -> onPermissionGranted()
                        PermissionState.DENIED -> onPermissionDenied()
                        PermissionState.RATIONALE -> onRationaleRequired()
                    }
                })
    }

    override fun attachView(view: SearchView) {
        super.attachView(view)
        subscriptions += checkPermissionsGrantedUseCase.executeWithCallbacks(PermissionStateUseCase.Params.create(Permission.locationGroup),
                {
                    if (it.second) {
                        startLocationService()
                    }
                })
    }

    /**
     * Example: RATIONALE then DENIED shows empty, keeps suggestions and resets the flag; a second
     * DENIED then hides them.
     */
    private fun onPermissionDenied() {
        view?.showEmpty()
        // a denial that follows a shown rationale does not hide the suggestions
        if (!rationaleShown)
            view?.hideSuggestions()
        rationaleShown = false
    }

    private fun onPermissionGranted() {
        view?.showError()
        startLocationService()
    }

    private fun onRationaleRequired() {
        rationaleShown = true
    }

    @SuppressLint("CheckResult")
    private fun startLocationService() {
        // Runs before suggestions are shown; the call's return value is not kept, which the lint
        // suppression covers.
        forceStartLocationServiceUseCase.executeLambdas()
        view?.showSuggestions()
    }
}
