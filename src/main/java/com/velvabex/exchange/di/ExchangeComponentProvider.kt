package com.velvabex.exchange.di

/**
 * Helper class for [ExchangeComponent] creation
 *
 */

object ExchangeComponentProvider {

    @JvmStatic
    fun createExchangeComponent(): ExchangeComponent {
        // Each call builds a new component; only the registry's shared parts are reused.
        return ExchangeComponent.create()
    }
}
