/*
 * Dagger factory that builds an OpenScreenUseCase from a Provider of ItemSource. Each get asks the
 * provider for an ItemSource and wraps it in a new use case. newInstance builds one directly from
 * an ItemSource the caller already holds.
 */
package com.velvabex.base.usecase;

import com.velvabex.base.source.ItemSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<OpenScreenUseCase> {

    private final Provider<ItemSource> provider;

    public InteractorFactory(Provider<ItemSource> repositoryProvider) {
        this.provider = repositoryProvider;
    }

    @Override
    public OpenScreenUseCase get() {
        return newInstance(provider.get());
    }

    public static InteractorFactory create(Provider<ItemSource> repositoryProvider) {
        return new InteractorFactory(repositoryProvider);
    }

    public static OpenScreenUseCase newInstance(ItemSource repository) {
        return new OpenScreenUseCase(repository);
    }
}
