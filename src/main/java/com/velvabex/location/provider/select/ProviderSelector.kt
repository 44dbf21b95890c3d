package com.velvabex.location.provider.select

import com.velvabex.location.provider2.FusedLocationProvider
import com.velvabex.location.provider2.NetworkLocationProvider
import com.velvabex.location.provider3.LocationProvider

import dagger.Lazy

/**
 * {@link ProviderSelector} is responsible for selecting provider based
 * on available connected GMS service. In case when the service is available
 * {@link FusedLocationProvider} will be used, otherwise {@link NetworkLocationProvider},
 * backed by Android LocationManager, will be used.
 */
class ProviderSelector(
    private val playServiceAvailableHelper: PlayServicesChecker,
    private val playServiceLocationProvider: Lazy<FusedLocationProvider>,
    private val locationManagerLocationProvider: Lazy<NetworkLocationProvider>
) {

    /**
     * Method selects suitable {@link LocationProvider} based on
     * available connected GMS service
     */
    fun select(): LocationProvider {
        // The Play services check is computed once per checker, so this choice does not change
        // later. Lazy means only the selected provider is ever built, and repeated calls return
        // the same instance.
        return if (playServiceAvailableHelper.isPlayServiceAvailable()) {
            playServiceLocationProvider.get()
        } else {
            locationManagerLocationProvider.get()
        }
    }
}
