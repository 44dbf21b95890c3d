package com.velvabex.phonebook.usecases;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.phonebook.repository2.PhonebookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CheckPhoneBookUseCase: each get() builds a new one from the repository and both executors.
 */
public final class PhonebookModule implements Factory<CheckPhoneBookUseCase> {
    private final Provider<PhonebookRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public PhonebookModule(Provider<PhonebookRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static PhonebookModule create(Provider<PhonebookRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new PhonebookModule(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static CheckPhoneBookUseCase newInstance(PhonebookRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new CheckPhoneBookUseCase(repository, threadExecutor, postExecutionThread);
    }

    @Override
    public CheckPhoneBookUseCase get() {
        return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
