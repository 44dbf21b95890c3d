package com.velvabex.phonebook.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.phonebook.repository2.PhonebookRepository;
import com.velvabex.phonebook.usecases.LoadContactsPageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LoadContactsPageUseCase: each get() builds a new one from the repository and both executors.
 */
public final class LoadContactsPageFactory implements Factory<LoadContactsPageUseCase> {
    private final Provider<PhonebookRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public LoadContactsPageFactory(Provider<PhonebookRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static LoadContactsPageFactory create(Provider<PhonebookRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new LoadContactsPageFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static LoadContactsPageUseCase newInstance(PhonebookRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new LoadContactsPageUseCase(repository, threadExecutor, postExecutionThread);
    }

    @Override
    public LoadContactsPageUseCase get() {
        return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
