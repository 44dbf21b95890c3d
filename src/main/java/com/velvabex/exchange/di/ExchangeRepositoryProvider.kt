/*
 * Exposes the exchange repository. ExchangeComponent extends this interface, so callers obtain
 * ExchangeRepository from the component.
 */
package com.velvabex.exchange.di

import com.velvabex.exchange.repository.ExchangeRepository

interface ExchangeRepositoryProvider {

    fun getExchangeRepository(): ExchangeRepository
}
