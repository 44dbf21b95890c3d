/*
 * Creates the window bounds component from ViewObserverComponent's builder, with nothing set
 * before build.
 */
package com.velvabex.base.di.component2

import com.velvabex.base.di.provider.WindowBoundsProvider

interface ActivityWindowBoundsComponent : WindowBoundsProvider {

    companion object {

        fun create(): ActivityWindowBoundsComponent {
            return ViewObserverComponent.builder()
                .build()
        }
    }
}
