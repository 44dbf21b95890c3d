/*
 * Lists what the goods graph exposes to callers: its data source and database.
 */
package com.velvabex.goods.di

import com.velvabex.goods.data.cache.db.GoodsRoomDatabase
import com.velvabex.goods.data.source.GoodsDataSource

interface GoodsProvider {

    val goodsRepository: GoodsDataSource
    val database: GoodsRoomDatabase
}
