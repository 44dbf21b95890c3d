/*
 * Builds a NavigatorProvider in two steps: NavigatorSubcomponent produces
 * NavigationScopedDependencies, which NavigatorComponent's builder takes as its only input. This
 * code caches nothing, so each create call builds both again.
 */
package com.velvabex.navigation.component

import com.velvabex.navigation.dependencies.NavigationDependencies
import com.velvabex.navigator.provider.NavigatorProvider

interface NavigationComponent : NavigatorProvider {

    interface NavigationScopedDependencies : NavigationDependencies

    companion object NavigationComponentFactory {

        private fun buildDependencies(): NavigationScopedDependencies {
            val builder = NavigatorSubcomponent.subcomponent()
            return builder.build()
        }

        fun create(): NavigationComponent {
            val builder = NavigatorComponent.builder()
            builder.setNavigationDependencies(buildDependencies())
            return builder.build()
        }
    }
}
