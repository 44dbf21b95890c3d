/*
 * A Dagger Factory for ContainerStateRelay, kept as one instance in a holder class that the JVM
 * loads on the first getInstance() call.
 */
package com.velvabex.container.di.providers;

import dagger.internal.Factory;

public final class DefaultModelFactory implements Factory<ContainerStateRelay> {
    private static final class SingletonHolder {
        private static final DefaultModelFactory INSTANCE = new DefaultModelFactory();
    }

    public static DefaultModelFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ContainerStateRelay createModel() {
        return new ContainerStateRelay();
    }

    @Override
    public ContainerStateRelay get() {
        // Nothing is cached: two get() calls return two distinct relays.
        return createModel();
    }
}
