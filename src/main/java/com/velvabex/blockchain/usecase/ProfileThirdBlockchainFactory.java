/*
 * Supplies RemovePublicKeyUseCase objects to Dagger from four providers, with the profile
 * repository first. The providers are held and read on each get. The static newInstance holds the
 * single construction path and can also be called with ready objects.
 */
package com.velvabex.blockchain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.blockchain.transaction.TransactionKeyService;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileThirdBlockchainFactory implements Factory<RemovePublicKeyUseCase> {
    private final Provider<ProfileRepository> profileProvider;
    private final Provider<TransactionKeyService> blockchainProvider;
    private final Provider<ThreadExecutor> eventProvider;
    private final Provider<PostExecutionThread> baseProvider;

    public ProfileThirdBlockchainFactory(Provider<ProfileRepository> profileProvider, Provider<TransactionKeyService> blockchainProvider, Provider<ThreadExecutor> eventProvider, Provider<PostExecutionThread> baseProvider) {
        this.profileProvider = profileProvider;
        this.blockchainProvider = blockchainProvider;
        this.eventProvider = eventProvider;
        this.baseProvider = baseProvider;
    }

    /**
     * Wraps the providers without resolving them; argument order follows the use case constructor,
     * profile repository before transaction key service.
     */
    public static ProfileThirdBlockchainFactory create(Provider<ProfileRepository> profileProvider, Provider<TransactionKeyService> blockchainProvider, Provider<ThreadExecutor> eventProvider, Provider<PostExecutionThread> baseProvider) {
        return new ProfileThirdBlockchainFactory(profileProvider, blockchainProvider, eventProvider, baseProvider);
    }

    public static RemovePublicKeyUseCase newInstance(ProfileRepository profileRepository, TransactionKeyService transactionKeyService, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new RemovePublicKeyUseCase(profileRepository, transactionKeyService, threadExecutor, postExecutionThread);
    }

    @Override
    public RemovePublicKeyUseCase get() {
        // No caching: each call resolves all four providers again and constructs a separate
        // RemovePublicKeyUseCase.
        return newInstance(profileProvider.get(), blockchainProvider.get(), eventProvider.get(), baseProvider.get());
    }
}
