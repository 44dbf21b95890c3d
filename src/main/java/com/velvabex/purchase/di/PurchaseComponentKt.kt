/*
 * Builds the component and hands it out typed only as its public API.
 */
package com.velvabex.purchase.di

fun createPurchaseComponent(): PurchaseComponentApi = PurchaseComponent.createComponent()
