/*
 * Exposes a single ContainerStateRelay through the ContainerStateComponent contract. The builder
 * takes no inputs, and build() immediately wires the relay provider in the constructor.
 */
package com.velvabex.container.presentation.di;

import com.velvabex.container.di.providers.ContainerStateRelay;
import com.velvabex.container.di2.ContainerStateComponent;
import com.velvabex.container.di.providers.DefaultModelFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ContainerStateComponentImpl implements ContainerStateComponent {
    private Provider<ContainerStateRelay> containerStateRelayProvider;

    private ContainerStateComponentImpl() {
        initialize();
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize() {
        // DoubleCheck memoizes the first relay obtained from the shared model factory. Later
        // getComponent() calls on this component return that same object. The memoization is per
        // component instance.
        this.containerStateRelayProvider = DoubleCheck.provider(
                DefaultModelFactory.getInstance());
    }

    @Override
    public ContainerStateRelay getComponent() {
        return containerStateRelayProvider.get();
    }

    public static final class Builder {

        private Builder() {
        }

        public ContainerStateComponent build() {
            return new ContainerStateComponentImpl();
        }
    }

}
