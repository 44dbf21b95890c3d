/*
 * Public entry point that builds a fresh ads component on every call.
 */
package com.velvabex.ads.di

fun getAdsComponent(): AdsComponentProvider {
    return AdsComponent.create()
}
