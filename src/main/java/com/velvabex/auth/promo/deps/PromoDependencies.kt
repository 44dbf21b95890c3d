package com.velvabex.auth.promo.deps

import com.velvabex.auth.remote.api.PromoApi

/**
 * The only binding PromoComponent exposes to its consumers.
 */
interface PromoDependencies {
    val getPromoApi: PromoApi
}
