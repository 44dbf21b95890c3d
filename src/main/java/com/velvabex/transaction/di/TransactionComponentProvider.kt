/*
 * Each read of component builds a fresh graph through buildComponent.
 */
package com.velvabex.transaction.di

val component: RepositoryProvider
    get() = TransactionComponent.buildComponent()
