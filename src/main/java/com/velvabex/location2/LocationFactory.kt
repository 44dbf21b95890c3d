package com.velvabex.location2

/**
 * Factory to get Location component
 */
fun getLocationComponent(): LocationProvider {
    // Creates a new component per call; nothing here caches it.
    return LocationComponent.createComponent()
}
