/*
 * Each read calls CourtAppComponent.create(), so callers receive a newly built graph every time.
 */
package com.velvabex.court.component2

import com.velvabex.court.component.CourtBaseDependencies

internal val courtComponent: CourtBaseDependencies
    get() = CourtAppComponent.create()
