package com.velvabex.phone.auth.presentation.component

import com.velvabex.base.di2.Component
import com.velvabex.phone.auth.presentation.di.PhoneAuthDependencies
import com.velvabex.phone.auth.presentation.injection.CodeVerifyController

interface CodeInputChildComponent : Component {

    companion object {
        /**
         * The dependencies component is built with nothing set on its builder, so it needs no
         * Context or registry entries.
         */
        fun createComponent(): CodeInputChildComponent {
            return DaggerCodeInputChildComponent
                    .builder()
                    .dependenciesComponent(buildChildComponent())
                    .build()
        }

        private fun buildChildComponent(): DependenciesComponent {
            return DaggerCodeInputChildComponent_DependenciesComponent.builder().build()
        }
    }

    interface DependenciesComponent : PhoneAuthDependencies

    fun inject(codeVerifyController: CodeVerifyController)
}
