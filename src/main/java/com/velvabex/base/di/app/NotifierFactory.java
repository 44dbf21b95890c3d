/*
 * Dagger factory that builds RxSchedulers from a ThreadExecutor and a PostExecutionThread. get()
 * fetches both from their providers, and createNotifier passes them to the RxSchedulers
 * constructor, executor first.
 */
package com.velvabex.base.di.app;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifierFactory implements Factory<RxSchedulers> {
    /**
     * Supplies the ThreadExecutor, the first constructor argument.
     */
    private final Provider<ThreadExecutor> firstProvider;

    /**
     * Supplies the PostExecutionThread, the second argument.
     */
    private final Provider<PostExecutionThread> secondProvider;

    public NotifierFactory(Provider<ThreadExecutor> firstProvider, Provider<PostExecutionThread> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Builds a new RxSchedulers on each call.
     */
    @Override public RxSchedulers get() {
        return createNotifier(firstProvider.get(), secondProvider.get());
    }

    public static NotifierFactory create(Provider<ThreadExecutor> firstProvider,
                                         Provider<PostExecutionThread> secondProvider) {
        return new NotifierFactory(firstProvider, secondProvider);
    }

    public static RxSchedulers createNotifier(ThreadExecutor executor,
                                              PostExecutionThread thread) {
        return new RxSchedulers(executor, thread);
    }
}
