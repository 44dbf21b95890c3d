/*
 * Hands callers a newly built location component, typed only as RepositoryProvider, on every call.
 */
package com.velvabex.locationprovider.component

fun getLocationComponent(): RepositoryProvider = LocationProviderComponent.Factory.create()
