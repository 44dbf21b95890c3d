package com.velvabex.feed.domain.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TempleFeedQuery. No instance is cached, so each get() constructs a new one.
 */
public final class FeedCacheFactory implements Factory<TempleFeedQuery> {
    private final Provider<FeedRepository> feedRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public FeedCacheFactory(Provider<FeedRepository> feedRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.feedRepositoryProvider = feedRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public TempleFeedQuery get() {
        return newInstance(feedRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static FeedCacheFactory create(Provider<FeedRepository> feedRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new FeedCacheFactory(feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static TempleFeedQuery newInstance(FeedRepository feedRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new TempleFeedQuery(feedRepository, threadExecutor, postExecutionThread);
    }
}
