/*
 * Top-level accessor that calls BlockchainComponent.createComponent on every invocation.
 */
package com.velvabex.blockchain.di

fun getComponent(): BlockchainDependencies {
    return BlockchainComponent.createComponent()
}
