package com.velvabex.location.service

import android.content.Context
import android.os.IBinder
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.velvabex.base.util2.isEnabledGPS
import com.velvabex.base.util2.isGrantedLocationPermission
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.view.plusAssign
import com.velvabex.location.LocationCallback2
import com.velvabex.location.provider.LocationSource
import com.velvabex.location.di.getComponent
import com.velvabex.location.domain.model.SimpleLocation
import com.velvabex.location.provider3.LocationProvider
import com.velvabex.geo.usecase.SendLocationUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Worker which saves the device location and sends it to the server
 */
class PeriodicLocationWorker(
        val appContext: Context,
        params: WorkerParameters
) : ListenableWorker(appContext, params) {

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var locationRepository: LocationSource

    @Inject
    lateinit var sendLocationUseCase: SendLocationUseCase

    @Inject
    lateinit var threadExecutor: ThreadExecutor

    private val compositeDisposable = CompositeDisposable()

    private fun injectDependencies() {
        getComponent().injectWorker(this)
    }

    /**
     * Disposing drops any save or send still in flight when the work is stopped.
     */
    override fun onStopped() {
        compositeDisposable.dispose()
    }

    /**
     * Dependencies are injected before the future is built, because the location callback and both
     * chained steps read the lateinit fields.
     */
    override fun startWork(): ListenableFuture<Result> {
        injectDependencies()
        // The future completes only from callbacks: success after the location is sent, failure
        // when sending fails or permission or GPS is missing.
        return CallbackToFutureAdapter.getFuture { completer ->
            if (appContext.isGrantedLocationPermission() && appContext.isEnabledGPS()) {
                locationProvider.run {
                    setCallback(object : LocationCallback2 {
                        override fun onLocationChanged(location: SimpleLocation, success: Boolean) {
                            handleLocation(location, completer)
                        }

                        override fun asBinder(): IBinder? = null
                    })
                    refreshIfConnected()
                    refresh()
                }
            } else {
                completer.set(Result.failure())
            }
        }
    }

    private fun handleLocation(location: SimpleLocation, completer: CallbackToFutureAdapter.Completer<Result>) {
        // The provider is stopped on the first fix, so this run handles that one location.
        locationProvider.stop()
        // Sending waits for the save to end but not on its outcome: a failed save is logged and
        // the send still runs.
        saveLocation(location) { sendLocation(location, completer) }
    }

    private fun saveLocation(location: SimpleLocation, callback: () -> Unit) {
        val disposable = locationRepository.saveLocation(location)
                .subscribeOn(Schedulers.from(threadExecutor))
                .subscribe(RunCallbackAction(callback), ErrorCallbackConsumer(callback))

        // Tracked so onStopped can cancel it.
        compositeDisposable += disposable
    }

    private fun sendLocation(location: SimpleLocation, completer: CallbackToFutureAdapter.Completer<Result>) {

        val disposable = sendLocationUseCase.executeLambdas(
                SendLocationUseCase.Params.create(location.latitude, location.longitude, location.accuracy),
                SuccessCallback(completer),
                FailureCallback(completer),
                true
        )

        // Tracked so onStopped can cancel the send as well.
        compositeDisposable += disposable
    }

    companion object
}
