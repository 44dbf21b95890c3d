/*
 * Supplies AccountSyncUseCase objects to Dagger from the same four inputs as the account-creation
 * factory: transaction key service, profile repository, thread executor and post-execution thread.
 * The providers are stored at creation and read on every get. The static newInstance does the
 * construction, so direct callers and get build the object the same way.
 */
package com.velvabex.blockchain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.blockchain.transaction.TransactionKeyService;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockchainFactory implements Factory<AccountSyncUseCase> {
    private final Provider<TransactionKeyService> blockchainProvider;
    private final Provider<ProfileRepository> profileProvider;
    private final Provider<ThreadExecutor> eventProvider;
    private final Provider<PostExecutionThread> baseProvider;

    public BlockchainFactory(Provider<TransactionKeyService> blockchainProvider, Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> eventProvider, Provider<PostExecutionThread> baseProvider) {
        this.blockchainProvider = blockchainProvider;
        this.profileProvider = profileProvider;
        this.eventProvider = eventProvider;
        this.baseProvider = baseProvider;
    }

    /**
     * Stores the providers without calling them, so a provider that would fail only fails later,
     * inside get.
     */
    public static BlockchainFactory create(Provider<TransactionKeyService> blockchainProvider, Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> eventProvider, Provider<PostExecutionThread> baseProvider) {
        return new BlockchainFactory(blockchainProvider, profileProvider, eventProvider, baseProvider);
    }

    public static AccountSyncUseCase newInstance(TransactionKeyService transactionKeyService, ProfileRepository profileRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new AccountSyncUseCase(transactionKeyService, profileRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public AccountSyncUseCase get() {
        // Resolves all four providers in constructor order and returns a new AccountSyncUseCase on
        // every call, with no caching here.
        return newInstance(blockchainProvider.get(), profileProvider.get(), eventProvider.get(), baseProvider.get());
    }
}
