package com.velvabex.container.di2

interface ContainerStateComponent : ContainerComponentProvider {

    companion object {

        fun create(): ContainerStateComponent {
            // Each call builds a new component; the builder is given no dependencies.
            return DaggerContainerStateComponent
                .builder()
                .build()
        }
    }

}
