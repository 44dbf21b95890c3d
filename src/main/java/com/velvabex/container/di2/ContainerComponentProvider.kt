package com.velvabex.container.di2

import com.velvabex.container.di.providers.ContainerStateRelay

/*
    Provider abstraction over container state
 */
interface ContainerComponentProvider {

    /**
     * Despite the name, this exposes a ContainerStateRelay, not a Dagger component.
     */
    val component: ContainerStateRelay

}
