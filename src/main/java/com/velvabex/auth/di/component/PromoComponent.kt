/*
 * Builds the promo dependencies through DaggerVersionComponent, supplying a newly built
 * DaggerVersionComponentFactory instance as its promoSubcomponent. The companion's factory
 * property points at the PromoComponentFactory object.
 */
package com.velvabex.auth.di.component

import com.velvabex.auth.promo.deps.PromoDependencies
import com.velvabex.auth.promo.subcomponent.PromoSubcomponent

interface PromoComponent : PromoDependencies {

    interface PromoComponentDependencies : PromoSubcomponent

    object PromoComponentFactory {

        fun build(): PromoComponent =
                DaggerVersionComponent.builder()
                        .promoSubcomponent(DaggerVersionComponentFactory.builder().build())
                        .build()
    }

    companion object {
        val factory = PromoComponentFactory
    }
}
