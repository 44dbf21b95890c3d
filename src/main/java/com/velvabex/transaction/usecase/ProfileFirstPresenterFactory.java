package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetDonation. Here the repositories come first, and baseProvider holds the
 * ThreadExecutor while commonProvider holds the PostExecutionThread. That is the reverse of the
 * sibling factories, so go by the types, not the field names.
 */
public final class ProfileFirstPresenterFactory implements Factory<GetDonation> {
    private final Provider<ProfileRepository> profileProvider;
    private final Provider<TransactionRepository> transactionProvider;
    private final Provider<ThreadExecutor> baseProvider;
    private final Provider<PostExecutionThread> commonProvider;

    public ProfileFirstPresenterFactory(Provider<ProfileRepository> profileProvider,
                                        Provider<TransactionRepository> transactionProvider,
                                        Provider<ThreadExecutor> baseProvider,
                                        Provider<PostExecutionThread> commonProvider) {

        this.profileProvider = profileProvider;
        this.transactionProvider = transactionProvider;
        this.baseProvider = baseProvider;
        this.commonProvider = commonProvider;
    }

    public static ProfileFirstPresenterFactory create(Provider<ProfileRepository> profileProvider, Provider<TransactionRepository> transactionProvider, Provider<ThreadExecutor> baseProvider, Provider<PostExecutionThread> commonProvider) {
        return new ProfileFirstPresenterFactory(profileProvider, transactionProvider, baseProvider, commonProvider);
    }

    /**
     * The order is profile repository, transaction repository, executor, then post-execution
     * thread. It must stay aligned with the GetDonation constructor and with get().
     */
    public static GetDonation newInstance(ProfileRepository profileRepository,
                                                 TransactionRepository transactionRepository,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        return new GetDonation(profileRepository, transactionRepository, threadExecutor, postExecutionThread);
    }

    /**
     * A new graph is built on every call, and nothing is cached.
     */
    @Override
    public GetDonation get() {
        return newInstance(profileProvider.get(), transactionProvider.get(), baseProvider.get(), commonProvider.get());
    }
}
