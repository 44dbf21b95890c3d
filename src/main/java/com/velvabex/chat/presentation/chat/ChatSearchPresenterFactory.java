/*
 * Creates SearchPresenter instances from four providers: an analytics kit, a search query use
 * case, a profile view-model mapper and a self user id use case. create only wraps the providers,
 * get resolves each one and passes the values to newInstance, and newInstance calls the presenter
 * constructor in that same order, so callers with concrete objects can skip the providers.
 */
package com.velvabex.chat.presentation.chat;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.profile.usecase.GetSelfUserId;
import com.velvabex.search.presenter.SearchQueryUseCase;
import com.velvabex.search.presentation.factory.SearchProfileViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSearchPresenterFactory implements Factory<SearchPresenter> {
    private final Provider<AnalyticsKit> analyticsProvider;
    private final Provider<SearchQueryUseCase> searchProvider;
    /**
     * Despite the name, this supplies the SearchProfileViewModelMapper, and profileProvider
     * supplies GetSelfUserId; wiring follows type and position.
     */
    private final Provider<SearchProfileViewModelMapper> searchPresenterProvider;
    private final Provider<GetSelfUserId> profileProvider;

    public ChatSearchPresenterFactory(
            Provider<AnalyticsKit> analyticsProvider,
            Provider<SearchQueryUseCase> searchProvider,
            Provider<SearchProfileViewModelMapper> searchPresenterProvider,
            Provider<GetSelfUserId> profileProvider) {

        this.analyticsProvider = analyticsProvider;
        this.searchProvider = searchProvider;
        this.searchPresenterProvider = searchPresenterProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public SearchPresenter get() {
        // Resolves all four providers on every call, so each presenter gets whatever instances the
        // providers hand out at that moment.
        return newInstance(
                analyticsProvider.get(),
                searchProvider.get(),
                searchPresenterProvider.get(),
                profileProvider.get());
    }

    public static ChatSearchPresenterFactory create(
            Provider<AnalyticsKit> analyticsProvider,
            Provider<SearchQueryUseCase> searchProvider,
            Provider<SearchProfileViewModelMapper> searchPresenterProvider,
            Provider<GetSelfUserId> profileProvider) {
        return new ChatSearchPresenterFactory(
                analyticsProvider, searchProvider, searchPresenterProvider, profileProvider);
    }

    /**
     * The argument order here is the only link to the SearchPresenter constructor; get relies on
     * it to place the analytics kit first and the self user id use case last.
     */
    public static SearchPresenter newInstance(
            AnalyticsKit analyticsDispatcher,
            SearchQueryUseCase searchUseCase,
            SearchProfileViewModelMapper viewModalMapper,
            GetSelfUserId getSelfIdUseCase) {
        return new SearchPresenter(
                analyticsDispatcher, searchUseCase, viewModalMapper, getSelfIdUseCase);
    }
}
