/*
 * Dagger factory for RequestTransfer. It takes the same four providers, in the same order, as the
 * CreateTransaction and CreateTaxedTransfer factories. create() only stores them. Each get()
 * fetches one value from each provider and calls newInstance(), so a RequestTransfer is never
 * reused between calls.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDetailPresenterFactory implements Factory<RequestTransfer> {
    /**
     * commonProvider holds the ThreadExecutor and baseProvider holds the PostExecutionThread; go
     * by the types.
     */
    private final Provider<ThreadExecutor> commonProvider;
    private final Provider<PostExecutionThread> baseProvider;
    private final Provider<TransactionRepository> transactionProvider;
    private final Provider<ProfileRepository> profileProvider;

    public ProfileDetailPresenterFactory(Provider<ThreadExecutor> commonProvider,
                                         Provider<PostExecutionThread> baseProvider,
                                         Provider<TransactionRepository> transactionProvider,
                                         Provider<ProfileRepository> profileProvider) {

        this.commonProvider = commonProvider;
        this.baseProvider = baseProvider;
        this.transactionProvider = transactionProvider;
        this.profileProvider = profileProvider;
    }

    public static ProfileDetailPresenterFactory create(Provider<ThreadExecutor> commonProvider, Provider<PostExecutionThread> baseProvider, Provider<TransactionRepository> transactionProvider, Provider<ProfileRepository> profileProvider) {
        return new ProfileDetailPresenterFactory(commonProvider, baseProvider, transactionProvider, profileProvider);
    }

    /**
     * Builds a RequestTransfer from values already in hand, bypassing the providers.
     */
    public static RequestTransfer newInstance(ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread,
                                              TransactionRepository transactionRepository,
                                              ProfileRepository profileRepository) {
        return new RequestTransfer(threadExecutor, postExecutionThread, transactionRepository, profileRepository);
    }

    @Override
    public RequestTransfer get() {
        // Provider calls run left to right, so the executor is fetched first, and a failure there
        // skips the remaining providers.
        return newInstance(commonProvider.get(), baseProvider.get(), transactionProvider.get(), profileProvider.get());
    }
}
