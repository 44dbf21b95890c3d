/*
 * Creates CheckAccountKeysUseCase objects for Dagger from a profile repository, a transaction key
 * service, a thread executor and a post-execution thread, in that order. The instance keeps
 * providers and resolves them on each get. The static newInstance lets callers holding the four
 * objects build a use case directly.
 */
package com.velvabex.blockchain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.blockchain.transaction.TransactionKeyService;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSecondBlockchainFactory implements Factory<CheckAccountKeysUseCase> {
    private final Provider<ProfileRepository> profileProvider;
    private final Provider<TransactionKeyService> blockchainProvider;
    private final Provider<ThreadExecutor> eventProvider;
    private final Provider<PostExecutionThread> baseProvider;

    public ProfileSecondBlockchainFactory(Provider<ProfileRepository> profileProvider, Provider<TransactionKeyService> blockchainProvider, Provider<ThreadExecutor> eventProvider, Provider<PostExecutionThread> baseProvider) {
        this.profileProvider = profileProvider;
        this.blockchainProvider = blockchainProvider;
        this.eventProvider = eventProvider;
        this.baseProvider = baseProvider;
    }

    /**
     * Only captures the providers; none of them is called until get, so wiring errors in them
     * appear at first use.
     */
    public static ProfileSecondBlockchainFactory create(Provider<ProfileRepository> profileProvider, Provider<TransactionKeyService> blockchainProvider, Provider<ThreadExecutor> eventProvider, Provider<PostExecutionThread> baseProvider) {
        return new ProfileSecondBlockchainFactory(profileProvider, blockchainProvider, eventProvider, baseProvider);
    }

    public static CheckAccountKeysUseCase newInstance(ProfileRepository profileRepository, TransactionKeyService transactionKeyService, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new CheckAccountKeysUseCase(profileRepository, transactionKeyService, threadExecutor, postExecutionThread);
    }

    @Override
    public CheckAccountKeysUseCase get() {
        // Reads each provider once per call, profile first, and passes the values to newInstance,
        // giving a new CheckAccountKeysUseCase every time.
        return newInstance(profileProvider.get(), blockchainProvider.get(), eventProvider.get(), baseProvider.get());
    }
}
