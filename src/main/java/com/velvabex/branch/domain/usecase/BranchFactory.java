/*
 * Supplies a GetBranchParamsUseCase to Dagger by pulling a BranchRepository, a ThreadExecutor and
 * a PostExecutionThread from three providers and handing them to the use case's constructor.
 * Nothing is cached, so each get() asks all three providers again and builds a fresh use case.
 */
package com.velvabex.branch.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.branch.domain.repository.BranchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchFactory implements Factory<GetBranchParamsUseCase> {
    private final Provider<BranchRepository> repositoryProvider;
    private final Provider<ThreadExecutor> sessionProvider;
    private final Provider<PostExecutionThread> schedulerProvider;

    public BranchFactory(Provider<BranchRepository> repositoryProvider, Provider<ThreadExecutor> sessionProvider, Provider<PostExecutionThread> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static BranchFactory create(Provider<BranchRepository> provider, Provider<ThreadExecutor> provider2, Provider<PostExecutionThread> provider3) {
        return new BranchFactory(provider, provider2, provider3);
    }

    /**
     * Static entry point shared by get() and by callers that already hold the three dependencies,
     * so construction happens in one place.
     */
    public static GetBranchParamsUseCase newInstance(BranchRepository repository, ThreadExecutor session, PostExecutionThread scheduler) {
        return new GetBranchParamsUseCase(repository, session, scheduler);
    }

    @Override
    public GetBranchParamsUseCase get() {
        // Providers are resolved in constructor-argument order: repository, executor, then
        // post-execution thread.
        return newInstance(repositoryProvider.get(), sessionProvider.get(), schedulerProvider.get());
    }

}
