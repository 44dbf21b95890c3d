/*
 * Assembles PostConstructorPresenter2 from four Providers: profile count, container cache, upload
 * use case and feed summary query. create wraps the constructor. get resolves every Provider on
 * each call and forwards the values to newInstance, which passes them by position to the presenter
 * constructor. No Provider is touched until get runs, so the factory can exist before any
 * dependency is resolved.
 */
package com.velvabex.showconstructor.presenter;

import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.feed.domain.factory.FeedSummaryQuery;
import com.velvabex.post.upload.di2.AddUploadUseCase;
import com.velvabex.profile.usecase.GetProfileCount;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This factory produces PostConstructorPresenter2 even though its name says ViewModel.
 */
public final class ShowViewModelFactory implements Factory<PostConstructorPresenter2> {
    /**
     * Held as Providers rather than values, so each get call receives whatever instance the
     * Provider returns at that moment.
     */
    private final Provider<GetProfileCount> profileProvider;
    private final Provider<ContainerCache> containerProvider;
    private final Provider<AddUploadUseCase> postUploadProvider;
    private final Provider<FeedSummaryQuery> feedProvider;

    public ShowViewModelFactory(Provider<GetProfileCount> profileProvider,
                                Provider<ContainerCache> containerProvider,
                                Provider<AddUploadUseCase> postUploadProvider,
                                Provider<FeedSummaryQuery> feedProvider) {
        this.profileProvider = profileProvider;
        this.containerProvider = containerProvider;
        this.postUploadProvider = postUploadProvider;
        this.feedProvider = feedProvider;
    }

    public static ShowViewModelFactory create(Provider<GetProfileCount> profileProvider,
                                              Provider<ContainerCache> containerProvider,
                                              Provider<AddUploadUseCase> postUploadProvider,
                                              Provider<FeedSummaryQuery> feedProvider) {
        return new ShowViewModelFactory(profileProvider, containerProvider, postUploadProvider, feedProvider);
    }

    /**
     * Static path for callers that already hold the four dependencies. The order matches the
     * presenter constructor: profile count, container cache, upload use case, feed query.
     */
    public static PostConstructorPresenter2 newInstance(GetProfileCount profileUseCase,
                                                       ContainerCache containerCache, AddUploadUseCase postUpload,
                                                        FeedSummaryQuery feedSummaryQuery) {
        return new PostConstructorPresenter2(profileUseCase, containerCache, postUpload, feedSummaryQuery);
    }

    @Override
    public PostConstructorPresenter2 get() {
        return newInstance(profileProvider.get(), containerProvider.get(), postUploadProvider.get(), feedProvider.get());
    }
}
