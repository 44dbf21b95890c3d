package com.velvabex.locationaccess.presentation

import android.annotation.SuppressLint
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.locationaccess.view.FindTempleView
import com.velvabex.locationaccess.view.LocationAccessView
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase
import com.velvabex.locationprovider.usecase.ResetLocationUseCase

class LocationAccessPresenter(
        private val requestLocationPermissionUseCase: RequestPermissionUseCase,
        private val forceStartLocationServiceUseCase: ResetLocationUseCase
) : BasePresenter<FindTempleView>(), LocationAccessView {

    override fun requestPermission() {
        // The container is hidden before the request, whatever its outcome turns out to be.
        view?.hideContainer()
        subscriptions += requestLocationPermissionUseCase.executeWithCallbacks(
                RequestPermissionUseCase.Params(Permission.locationGroup),
                {
                    // Only the second element of the result, the permission state, picks the next
                    // step; a rationale state closes the screen without logging a decline.
                    when (it.second) {
                        PermissionState.RATIONALE -> view?.closeScreen()
                        PermissionState.DENIED -> notifyDenied()
                        PermissionState.GRANTED -> notifyGranted()
                    }
                }
        )
    }

    private fun notifyDenied() {
        view?.trackDeclineAccess()
        view?.closeScreen()
    }

    @SuppressLint("CheckResult")
    private fun notifyGranted() {
        // The location service is force-started before tracking and closing; its return value is
        // not kept, hence the lint suppression.
        forceStartLocationServiceUseCase.executeLambdas()
        view?.trackAllowAccess()
        view?.openAppSettings()
        view?.closeScreen()
    }
}
