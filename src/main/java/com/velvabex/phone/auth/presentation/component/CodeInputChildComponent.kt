/*
 * Builds the component that injects CodeVerifyController, feeding DaggerAuthComponent a
 * dependencies object created on the spot instead of one fetched from any registry.
 */
package com.velvabex.phone.auth.presentation.component

import com.velvabex.base.di2.Component
import com.velvabex.phone.auth.presentation.di.PhoneAuthDependencies
import com.velvabex.phone.auth.presentation.injection.CodeVerifyController

interface CodeInputChildComponent : Component {

    companion object {
        /**
         * The dependencies component has no members, so it needs no
         * Context or registry entries.
         */
        fun createComponent(): CodeInputChildComponent {
            return DaggerAuthComponent
                    .builder()
                    .dependencies(buildChildComponent())
                    .build()
        }

        private fun buildChildComponent(): DependenciesComponent {
            // An empty anonymous object compiles here only because the interface leaves nothing to
            // implement.
            return object : DependenciesComponent {}
        }
    }

    interface DependenciesComponent : PhoneAuthDependencies

    fun inject(codeVerifyController: CodeVerifyController)
}
