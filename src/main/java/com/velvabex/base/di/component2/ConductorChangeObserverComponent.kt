/*
 * Creates the controller change observer component from ViewStateObserverComponent's builder, with
 * no modules set before build.
 */
package com.velvabex.base.di.component2

import com.velvabex.base.di.provider.ConductorChangeProvider

interface ConductorChangeObserverComponent : ConductorChangeProvider {

    companion object {

        fun create(): ConductorChangeObserverComponent {
            return ViewStateObserverComponent.builder()
                .build()
        }
    }
}
