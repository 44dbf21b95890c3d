/*
 * Exposes a ScreenRouter and an ItemSource as properties for dependent components.
 */
package com.velvabex.base.di.component.dependency

import com.velvabex.base.source.ItemSource
import com.velvabex.base.screen.ScreenRouter

interface ServiceDependencies {
    val syncService: ScreenRouter
    val storageProvider: ItemSource
}
