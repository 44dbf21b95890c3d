/*
 * Builds TransferCoins objects from a ProfileRepository, a ThreadExecutor and a
 * PostExecutionThread. The factory only stores the three Providers. get() resolves them on each
 * call and passes the values to newInstance(), which calls the TransferCoins constructor, so no
 * TransferCoins instance is reused.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileStatsModelBFactory implements Factory<TransferCoins> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Construction resolves nothing, so it cannot fail on the dependencies themselves.
     */
    public ProfileStatsModelBFactory(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public TransferCoins get() {
        // Provider resolution order is repository, executor, post-execution thread. Any exception
        // thrown by a provider reaches the caller and no TransferCoins is made.
        return newInstance(
                profileRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    public static ProfileStatsModelBFactory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ProfileStatsModelBFactory(
                profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Lets a caller build TransferCoins from dependencies it already has, bypassing the providers.
     */
    public static TransferCoins newInstance(
            ProfileRepository profileRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new TransferCoins(profileRepository, threadExecutor, postExecutionThread);
    }
}
