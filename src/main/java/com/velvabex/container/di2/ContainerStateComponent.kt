/*
 * Exposes the container state relay through ContainerComponentProvider; create builds a fresh
 * instance with no external dependencies.
 */
package com.velvabex.container.di2

import com.velvabex.container.presentation.di.ContainerStateComponentImpl

interface ContainerStateComponent : ContainerComponentProvider {

    companion object {

        fun create(): ContainerStateComponent {
            return ContainerStateComponentImpl
                .builder()
                .build()
        }
    }

}
