/*
 * Hands out a newly built goods component typed as its GoodsProvider view.
 */
package com.velvabex.goods.di

fun provideGoodsProvider(): GoodsProvider = GoodsComponent.create()
