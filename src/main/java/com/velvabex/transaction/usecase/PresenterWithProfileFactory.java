/*
 * Dagger factory for CreateTransaction; DaggerTransactionComponent uses it as its unscoped
 * CreateTransaction provider. create() stores four providers. Each get() pulls one value from each
 * provider, in the order executor, post-execution thread, transaction repository, profile
 * repository, and passes them to newInstance(). Every call therefore yields a new
 * CreateTransaction.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterWithProfileFactory implements Factory<CreateTransaction> {
    /**
     * commonProvider holds the ThreadExecutor and baseProvider holds the PostExecutionThread; go
     * by the types.
     */
    private final Provider<ThreadExecutor> commonProvider;
    private final Provider<PostExecutionThread> baseProvider;
    private final Provider<TransactionRepository> transactionProvider;
    private final Provider<ProfileRepository> profileProvider;

    public PresenterWithProfileFactory(Provider<ThreadExecutor> commonProvider,
                                       Provider<PostExecutionThread> baseProvider,
                                       Provider<TransactionRepository> transactionProvider,
                                       Provider<ProfileRepository> profileProvider) {

        this.commonProvider = commonProvider;
        this.baseProvider = baseProvider;
        this.transactionProvider = transactionProvider;
        this.profileProvider = profileProvider;
    }

    public static PresenterWithProfileFactory create(Provider<ThreadExecutor> commonProvider, Provider<PostExecutionThread> baseProvider, Provider<TransactionRepository> transactionProvider, Provider<ProfileRepository> profileProvider) {
        return new PresenterWithProfileFactory(commonProvider, baseProvider, transactionProvider, profileProvider);
    }

    /**
     * Builds directly from values already in hand, with no Provider involved and no caching.
     */
    public static CreateTransaction newInstance(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                TransactionRepository transactionRepository,
                                                ProfileRepository profileRepository) {
        return new CreateTransaction(threadExecutor, postExecutionThread, transactionRepository, profileRepository);
    }

    @Override
    public CreateTransaction get() {
        // With the providers from DaggerTransactionComponent, each call reads all four
        // TransactionDependencies accessors again. A null from any of them stops construction with
        // NullPointerException.
        return newInstance(commonProvider.get(), baseProvider.get(), transactionProvider.get(), profileProvider.get());
    }
}
