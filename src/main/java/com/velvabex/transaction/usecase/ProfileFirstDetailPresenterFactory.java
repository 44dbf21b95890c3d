/*
 * Dagger factory for CreateTaxedTransfer; DaggerTransactionComponent passes it into
 * TransactionFactory as presenterProvider. The profile repository provider comes last, after the
 * executor, post-execution thread and transaction repository, as in PresenterWithProfileFactory.
 * Each get() builds a new instance from fresh provider values.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFirstDetailPresenterFactory implements Factory<CreateTaxedTransfer> {
    /**
     * commonProvider holds the ThreadExecutor and baseProvider holds the PostExecutionThread; go
     * by the types.
     */
    private final Provider<ThreadExecutor> commonProvider;
    private final Provider<PostExecutionThread> baseProvider;
    private final Provider<TransactionRepository> transactionProvider;
    private final Provider<ProfileRepository> profileProvider;

    public ProfileFirstDetailPresenterFactory(Provider<ThreadExecutor> commonProvider,
                                              Provider<PostExecutionThread> baseProvider,
                                              Provider<TransactionRepository> transactionProvider,
                                              Provider<ProfileRepository> profileProvider) {

        this.commonProvider = commonProvider;
        this.baseProvider = baseProvider;
        this.transactionProvider = transactionProvider;
        this.profileProvider = profileProvider;
    }

    public static ProfileFirstDetailPresenterFactory create(Provider<ThreadExecutor> commonProvider, Provider<PostExecutionThread> baseProvider, Provider<TransactionRepository> transactionProvider, Provider<ProfileRepository> profileProvider) {
        return new ProfileFirstDetailPresenterFactory(commonProvider, baseProvider, transactionProvider, profileProvider);
    }

    /**
     * Builds one CreateTaxedTransfer directly from given values, bypassing the providers.
     */
    public static CreateTaxedTransfer newInstance(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  TransactionRepository transactionRepository,
                                                  ProfileRepository profileRepository) {
        return new CreateTaxedTransfer(threadExecutor, postExecutionThread, transactionRepository, profileRepository);
    }

    @Override
    public CreateTaxedTransfer get() {
        // Each call yields a distinct CreateTaxedTransfer; sharing one needs a wrapper such as
        // DoubleCheck where this factory is used.
        return newInstance(commonProvider.get(), baseProvider.get(), transactionProvider.get(), profileProvider.get());
    }
}
