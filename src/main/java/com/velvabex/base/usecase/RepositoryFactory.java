/*
 * Dagger factory that builds a NetworkStateUseCase from three providers: a NetworkStateProvider, a
 * ThreadExecutor and a PostExecutionThread. The constructor and create only store the providers.
 * get pulls one value from each provider and hands them to newInstance, which builds a new use
 * case on every call. Arguments are matched by position and type, so the first must supply the
 * NetworkStateProvider, the second the ThreadExecutor and the third the PostExecutionThread.
 */
package com.velvabex.base.usecase;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<NetworkStateUseCase> {

    private final Provider<NetworkStateProvider> clientProvider;
    private final Provider<ThreadExecutor> remoteProvider;
    private final Provider<PostExecutionThread> localProvider;

    public RepositoryFactory(Provider<NetworkStateProvider> clientProvider, Provider<ThreadExecutor> remoteProvider, Provider<PostExecutionThread> localProvider) {
        this.clientProvider = clientProvider;
        this.remoteProvider = remoteProvider;
        this.localProvider = localProvider;
    }

    @Override
    public NetworkStateUseCase get() {
        // The providers are asked in argument order on every call. Whether they return shared or
        // new objects depends on how each provider was bound.
        return newInstance( clientProvider.get(), remoteProvider.get(), localProvider.get());
    }

    public static RepositoryFactory create(Provider<NetworkStateProvider> clientProvider,
                                           Provider<ThreadExecutor> remoteProvider,
                                           Provider<PostExecutionThread> localProvider) {
        return new RepositoryFactory(clientProvider, remoteProvider, localProvider);
    }

    public static NetworkStateUseCase newInstance(NetworkStateProvider clientProvider,
                                                  ThreadExecutor remoteProvider,
                                                  PostExecutionThread localProvider) {
        return new NetworkStateUseCase(clientProvider, remoteProvider, localProvider);
    }
}
