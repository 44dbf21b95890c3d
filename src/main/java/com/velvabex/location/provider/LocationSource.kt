/*
 * Contract for a location source: a one-shot location read, starting and stopping updates, and
 * saving a location, all returned as RxJava types.
 */
package com.velvabex.location.provider

import com.velvabex.location.domain.model.SimpleLocation
import io.reactivex.Completable
import io.reactivex.Single

interface LocationSource {

    fun observeLocation(): Single<SimpleLocation>

    fun startUpdates(): Completable

    fun stopUpdates(): Completable

    fun saveLocation(location: SimpleLocation): Completable

}
