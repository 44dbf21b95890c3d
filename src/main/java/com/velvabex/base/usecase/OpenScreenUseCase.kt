/*
 * Exposes the screen types emitted by the given ItemSource as an Observable, adding no scheduling
 * or transformation of its own.
 */
package com.velvabex.base.usecase

import com.velvabex.base.source.ItemSource
import com.velvabex.base.screen.ScreenRouter.ScreenType
import io.reactivex.Observable

class OpenScreenUseCase(private val openScreenRepository: ItemSource) {

    fun observe(): Observable<ScreenType> {
        return openScreenRepository.fetchItems()
    }
}
