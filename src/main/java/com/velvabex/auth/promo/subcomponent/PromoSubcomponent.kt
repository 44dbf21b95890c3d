/*
 * Declares no members; PromoComponent.PromoComponentDependencies extends it.
 */
package com.velvabex.auth.promo.subcomponent

interface PromoSubcomponent
