/*
 * Builds CreateAccountUseCase objects for Dagger from four providers: a transaction key service, a
 * profile repository, a thread executor and a post-execution thread. An instance holds the
 * providers and resolves them only when get is called. The static newInstance lets a caller that
 * already holds the four objects build a use case without any providers.
 */
package com.velvabex.blockchain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.blockchain.transaction.TransactionKeyService;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlternateBlockchainFactory implements Factory<CreateAccountUseCase> {
    private final Provider<TransactionKeyService> blockchainProvider;
    private final Provider<ProfileRepository> profileProvider;
    private final Provider<ThreadExecutor> eventProvider;
    private final Provider<PostExecutionThread> baseProvider;

    public AlternateBlockchainFactory(Provider<TransactionKeyService> blockchainProvider, Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> eventProvider, Provider<PostExecutionThread> baseProvider) {
        this.blockchainProvider = blockchainProvider;
        this.profileProvider = profileProvider;
        this.eventProvider = eventProvider;
        this.baseProvider = baseProvider;
    }

    /**
     * Only wraps the four providers, so nothing is fetched or built until get runs.
     */
    public static AlternateBlockchainFactory create(Provider<TransactionKeyService> blockchainProvider, Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> eventProvider, Provider<PostExecutionThread> baseProvider) {
        return new AlternateBlockchainFactory(blockchainProvider, profileProvider, eventProvider, baseProvider);
    }

    public static CreateAccountUseCase newInstance(TransactionKeyService transactionKeyService, ProfileRepository profileRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new CreateAccountUseCase(transactionKeyService, profileRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public CreateAccountUseCase get() {
        // Each call asks every provider again and builds a fresh use case, so two calls give two
        // separate objects; any sharing has to come from the providers.
        return newInstance(blockchainProvider.get(), profileProvider.get(), eventProvider.get(), baseProvider.get());
    }
}
