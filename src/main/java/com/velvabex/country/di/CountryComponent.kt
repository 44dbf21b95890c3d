/*
 * Builds the country feature's component in two steps: first a context component from globally
 * registered context and core dependencies, then the CountryComponent on top of it.
 */
package com.velvabex.country.di

import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.GlobalComponentRegistry

interface CountryComponent : CountryDependencies {

    interface ContextComponent : ContextProvider

    companion object {

        fun createComponent(): CountryComponent {

            // Both dependencies are read from GlobalComponentRegistry, so they have to be
            // registered there before createComponent is called.
            val contextComponent = AppContextComponent.builder()
                    .setAppModule(GlobalComponentRegistry.getComponent(ContextDependency::class.java))
                    .setStorageModule(GlobalComponentRegistry.getComponent(CoreDependencies::class.java))
                    .build()

            return CountryComponentImpl.builder()
                    .setComponent(contextComponent)
                    .build()
        }
    }
}
