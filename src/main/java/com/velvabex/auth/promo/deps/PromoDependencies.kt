/*
 * Exposes the VersionApi instance that a PromoComponent provides to callers.
 */
package com.velvabex.auth.promo.deps

import com.velvabex.auth.version.api.VersionApi

interface PromoDependencies {
    val promoApi: VersionApi
}
