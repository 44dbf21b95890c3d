/*
 * Dagger component contract that injects the periodic worker and the location service; its
 * dependency interface extends ContextDependencies.
 */
package com.velvabex.location.di

import com.velvabex.location.service.LocationService
import com.velvabex.location.service.PeriodicLocationWorker

interface LocationServiceComponent {
    fun injectWorker(locationWorker: PeriodicLocationWorker)
    
    fun injectService(locationService: LocationService)
    
    interface LocationComponentDependencies : ContextDependencies
}
