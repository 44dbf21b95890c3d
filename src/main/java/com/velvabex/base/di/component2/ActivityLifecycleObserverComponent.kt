/*
 * Creates the activity lifecycle observer component from LifecycleObserverComponent's builder,
 * with no modules set before build.
 */
package com.velvabex.base.di.component2

import com.velvabex.base.di.provider.LifecycleObserverProvider

interface ActivityLifecycleObserverComponent : LifecycleObserverProvider {

    companion object {

        fun create(): ActivityLifecycleObserverComponent {
            return LifecycleObserverComponent.builder()
                .build()
        }
    }
}
