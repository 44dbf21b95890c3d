/*
 * Exposes the ScreenRouter's screenSubject as an ItemSource, so subscribers get every screen type
 * it emits, with no filtering.
 */
package com.velvabex.base.di.errors

import com.velvabex.base.screen.ScreenRouter
import com.velvabex.base.source.ItemSource
import io.reactivex.Observable

class ScreensOpeningAdapter(private val screensOpeningObserver: ScreenRouter) : ItemSource {

    override fun fetchItems(): Observable<ScreenRouter.ScreenType> {
        return screensOpeningObserver.screenSubject
    }
}
