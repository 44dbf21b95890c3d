/*
 * Produces IsAccountReadyUseCase objects for Dagger, with the profile repository first and the
 * transaction key service second. That is the order the use case constructor takes them. The
 * stored providers are read on each get call, and the static newInstance builds the object from
 * ready values.
 */
package com.velvabex.blockchain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.blockchain.transaction.TransactionKeyService;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFirstBlockchainFactory implements Factory<IsAccountReadyUseCase> {
    private final Provider<ProfileRepository> profileProvider;
    private final Provider<TransactionKeyService> blockchainProvider;
    private final Provider<ThreadExecutor> eventProvider;
    private final Provider<PostExecutionThread> baseProvider;

    public ProfileFirstBlockchainFactory(Provider<ProfileRepository> profileProvider, Provider<TransactionKeyService> blockchainProvider, Provider<ThreadExecutor> eventProvider, Provider<PostExecutionThread> baseProvider) {
        this.profileProvider = profileProvider;
        this.blockchainProvider = blockchainProvider;
        this.eventProvider = eventProvider;
        this.baseProvider = baseProvider;
    }

    /**
     * Takes the profile provider first, unlike the account creation and sync factories; the two
     * provider types differ, so swapping the arguments fails to compile rather than miswiring.
     */
    public static ProfileFirstBlockchainFactory create(Provider<ProfileRepository> profileProvider, Provider<TransactionKeyService> blockchainProvider, Provider<ThreadExecutor> eventProvider, Provider<PostExecutionThread> baseProvider) {
        return new ProfileFirstBlockchainFactory(profileProvider, blockchainProvider, eventProvider, baseProvider);
    }

    public static IsAccountReadyUseCase newInstance(ProfileRepository profileRepository, TransactionKeyService transactionKeyService, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new IsAccountReadyUseCase(profileRepository, transactionKeyService, threadExecutor, postExecutionThread);
    }

    @Override
    public IsAccountReadyUseCase get() {
        // Every call pulls fresh values from all four providers and returns a new use case; no
        // instance is kept.
        return newInstance(profileProvider.get(), blockchainProvider.get(), eventProvider.get(), baseProvider.get());
    }
}
