/*
 * Builds a new PromoComponent on each call and returns it as PromoDependencies.
 */
package com.velvabex.auth.di.component

import com.velvabex.auth.promo.deps.PromoDependencies

fun getPromoDependencies(): PromoDependencies {
    return PromoComponent.factory.build()
}
