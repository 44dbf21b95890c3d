/*
 * Top-level entry point; each call builds a fresh WalletComponent through create().
 */
package com.velvabex.wallet.di

fun provideWalletApiProvider(): WalletApiProvider = WalletComponent.create()
