/*
 * Dagger factory for GetOrder. Unlike PresenterWithProfileFactory and the two similar factories,
 * it puts the profile repository before the transaction repository, and create(), newInstance()
 * and get() all keep that order. get() fetches one value from each provider and constructs a new
 * GetOrder every time.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<GetOrder> {
    /**
     * commonProvider holds the ThreadExecutor and baseProvider holds the PostExecutionThread; go
     * by the types.
     */
    private final Provider<ThreadExecutor> commonProvider;
    private final Provider<PostExecutionThread> baseProvider;
    private final Provider<ProfileRepository> profileProvider;
    private final Provider<TransactionRepository> transactionProvider;

    public ProfilePresenterFactory(Provider<ThreadExecutor> commonProvider,
                                   Provider<PostExecutionThread> baseProvider,
                                   Provider<ProfileRepository> profileProvider,
                                   Provider<TransactionRepository> transactionProvider) {

        this.commonProvider = commonProvider;
        this.baseProvider = baseProvider;
        this.profileProvider = profileProvider;
        this.transactionProvider = transactionProvider;
    }

    public static ProfilePresenterFactory create(Provider<ThreadExecutor> commonProvider, Provider<PostExecutionThread> baseProvider, Provider<ProfileRepository> profileProvider, Provider<TransactionRepository> transactionProvider) {
        return new ProfilePresenterFactory(commonProvider, baseProvider, profileProvider, transactionProvider);
    }

    /**
     * The profile repository precedes the transaction repository here, matching the GetOrder
     * constructor call below.
     */
    public static GetOrder newInstance(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       ProfileRepository profileRepository,
                                       TransactionRepository transactionRepository) {
        return new GetOrder(threadExecutor, postExecutionThread, profileRepository, transactionRepository);
    }

    @Override
    public GetOrder get() {
        // Providers are read left to right, once each per call, and nothing is cached between
        // calls.
        return newInstance(commonProvider.get(), baseProvider.get(), profileProvider.get(), transactionProvider.get());
    }
}
