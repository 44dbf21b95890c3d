package com.velvabex.auth.presentation.component2

interface NewProfileNavigationComponent :
        NavigationComponentParent {

    companion object {
        // Builds the Dagger-generated implementation of this component
        fun createComponent(): NewProfileNavigationComponent {
            // Each call builds a new component, so its scoped objects are not shared across calls.
            return DaggerAuthComponent.builder()
                .build()
        }
    }
}
