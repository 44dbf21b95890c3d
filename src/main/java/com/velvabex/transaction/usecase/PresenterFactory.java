/*
 * Dagger factory that builds a new GetTransactionCount on every get() from three providers: an
 * executor, a post-execution thread and the transaction repository. create() only stores the
 * providers, and nothing is fetched until get() runs.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<GetTransactionCount> {
    /**
     * Go by the types: commonProvider holds the ThreadExecutor and baseProvider holds the
     * PostExecutionThread.
     */
    private final Provider<ThreadExecutor> commonProvider;
    private final Provider<PostExecutionThread> baseProvider;
    private final Provider<TransactionRepository> transactionProvider;

    public PresenterFactory(Provider<ThreadExecutor> commonProvider,
                            Provider<PostExecutionThread> baseProvider,
                            Provider<TransactionRepository> transactionProvider) {

        this.commonProvider = commonProvider;
        this.baseProvider = baseProvider;
        this.transactionProvider = transactionProvider;
    }

    public static PresenterFactory create(Provider<ThreadExecutor> commonProvider, Provider<PostExecutionThread> baseProvider, Provider<TransactionRepository> transactionProvider) {
        return new PresenterFactory(commonProvider, baseProvider, transactionProvider);
    }

    public static GetTransactionCount newInstance(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  TransactionRepository transactionRepository) {
        return new GetTransactionCount(threadExecutor, postExecutionThread, transactionRepository);
    }

    @Override
    public GetTransactionCount get() {
        // Arguments are evaluated left to right, so if one provider throws, the providers after it
        // are never called.
        return newInstance(commonProvider.get(), baseProvider.get(), transactionProvider.get());
    }
}
