package com.velvabex.base.source

import com.velvabex.base.screen.ScreenRouter
import io.reactivex.Observable

/**
 * Сорс для получения элементов. Возвращает данные в виде Observable
 */
interface ItemSource {

    /**
     * Fetch ScreenType items
     * @return observable with fetched ScreenType items
     */
    fun fetchItems(): Observable<ScreenRouter.ScreenType>
}
