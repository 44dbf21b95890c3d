/*
 * Top-level access to the LocationServiceComponent held by LocationComponentHolder.
 */
package com.velvabex.location.di

fun getComponent(): LocationServiceComponent = LocationComponentHolder.get()
