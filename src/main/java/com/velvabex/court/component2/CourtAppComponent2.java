/*
 * Builds the app-level court object graph from a single ContextProvider. The graph has a network
 * stack (Gson, preferences, user agent, OkHttp client, Retrofit, CourtService), a chain of
 * mappers, and the court repository that joins the remote data store to those mappers.
 * initialize() sets up every provider when the component is built. Providers wrapped in
 * DoubleCheck create their object on the first get() and return that same instance afterwards. The
 * public getters expose the repository, the executors and the error-code filter to other
 * components.
 */
package com.velvabex.court.component2;

import android.content.Context;

import com.google.gson.Gson;
import com.velvabex.base.data.network.NetworkClientFactory;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.UserAgentProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.data.network.errors.ErrorFactory;
import com.velvabex.base.di.core.GsonConverterFactoryFactory;
import com.velvabex.base.di.core.GsonFactory;
import com.velvabex.base.di.errors.ErrorCodeFilter;
import com.velvabex.base.di.errors.ErrorInterceptorFactory;
import com.velvabex.base.di.helper.DefaultHelperFactory;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.di.storage.StorageFactory;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.source.IdSource;
import com.velvabex.base.di.AppModuleFactory;
import com.velvabex.core.network.component.NetworkConfigFactory;
import com.velvabex.core.network.component.NetworkOkHttpClientFactory;
import com.velvabex.core.network.component.NetworkRetrofitFactory;
import com.velvabex.court.component.ContextProvider;
import com.velvabex.court.component.module.ApiServiceFactory;
import com.velvabex.court.di.ContentMapper;
import com.velvabex.court.di.CourtControllerFactory;
import com.velvabex.court.di.CourtDetailMapper;
import com.velvabex.court.di.CourtFactory;
import com.velvabex.court.di.CourtInteractorFactory;
import com.velvabex.court.di.CourtMapper;
import com.velvabex.court.di.CourtModelFactory;
import com.velvabex.court.di.CourtPreviewMapper;
import com.velvabex.court.di.CourtRouterFactory;
import com.velvabex.court.di.CourtServiceFactory;
import com.velvabex.court.di.CourtStoreFactory;
import com.velvabex.court.di.CourtViewFactory;
import com.velvabex.court.di.ReviewerMapper;
import com.velvabex.court.network.service.CourtService;
import com.velvabex.court.data.repository.CourtRepositoryImpl;
import com.velvabex.court.data.repository.CourtUseCaseFactory;
import com.velvabex.court.data.source.CourtDataFactory;
import com.velvabex.court.data.source.CourtDataStore;
import com.velvabex.court.data.source.CourtRemoteDataStore;
import com.velvabex.court.repository.CourtRepository;
import com.velvabex.feed.mapper.FeedHandleFactory;
import com.velvabex.feed.mapper.FeedIndexFactory;
import com.velvabex.feed.mapper.FeedLoaderFactory;
import com.velvabex.feed.mapper.FeedQueueFactory;
import com.velvabex.feed.mapper.PostDomainMapper;
import com.velvabex.feed.mapper.FeedBinderFactory;
import com.velvabex.feed.mapper.PostMapper;
import com.velvabex.feed.mapper.FeedPairFactory;
import com.velvabex.profile.mapper.ProfilePresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CourtAppComponent2 implements CourtAppComponent {
    /**
     * Asks the ContextProvider for the Context on every get(); the result is not cached here.
     */
    private Provider<Context> contextProvider;

    private Provider<Gson> gsonProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<UserAgentProvider> userAgentProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<CourtService> courtServiceProvider;

    private Provider<NetworkStateProvider> networkStateProvider;

    private Provider<ApiErrorHandler> apiErrorHandlerProvider;

    private Provider<CourtRemoteDataStore> courtRemoteDataStoreProvider;

    private Provider<CourtDataStore> courtDataStoreProvider;

    private Provider<PostMapper> postMapperProvider;

    private Provider<PostDomainMapper> postDomainMapperProvider;

    private Provider<ReviewerMapper> reviewerMapperProvider;

    private Provider<ContentMapper> contentMapperProvider;

    private Provider<CourtMapper> courtMapperProvider;

    private Provider<CourtPreviewMapper> courtPreviewMapperProvider;

    private Provider<CourtDetailMapper> courtDetailMapperProvider;

    /**
     * Not wrapped in DoubleCheck. A single shared repository is obtained only through
     * courtRepositoryProvider below.
     */
    private Provider<CourtRepositoryImpl> courtDataRepositoryProvider;

    private Provider<CourtRepository> courtRepositoryProvider;

    private Provider<ErrorCodeFilter> errorCodeFilterProvider;

    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Order matters: each provider is built from ones assigned above it. Using a field before its
     * assignment would pass null into a factory. The wrapped providers delay building their
     * objects until the first get().
     */
    private void initialize(final ContextProvider contextProviderParam) {
        this.contextProvider = new DependencyContextProvider(contextProviderParam);
        // One cached Gson instance is shared by the preferences storage and the Retrofit converter
        // factory.
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create());
        this.appPreferencesProvider = DoubleCheck.provider(StorageFactory.create(contextProvider, gsonProvider));
        this.userAgentProvider = DoubleCheck.provider(NetworkConfigFactory.create(contextProvider));
        // The HTTP client depends on stored preferences and the user agent. Both are therefore
        // resolved when the client is first requested.
        this.okHttpClientProvider = DoubleCheck.provider(NetworkOkHttpClientFactory.create(appPreferencesProvider, userAgentProvider));
        this.gsonConverterFactoryProvider = DoubleCheck.provider(GsonConverterFactoryFactory.create(gsonProvider));
        // Retrofit combines the cached client and converter factory, and CourtService is created
        // from that single Retrofit instance.
        this.retrofitProvider = DoubleCheck.provider(NetworkRetrofitFactory.create(okHttpClientProvider, gsonConverterFactoryProvider));
        this.courtServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
        this.networkStateProvider = DoubleCheck.provider(NetworkClientFactory.create(contextProvider));
        this.apiErrorHandlerProvider = DoubleCheck.provider(ErrorFactory.create());
        // The remote store provider is cached as the CourtDataStore, so the repository always sees
        // one data store.
        this.courtRemoteDataStoreProvider = CourtDataFactory.create(courtServiceProvider);
        this.courtDataStoreProvider = DoubleCheck.provider((Provider) courtRemoteDataStoreProvider);
        // The post, domain-post and reviewer mappers feed the content mapper. The content mapper
        // in turn feeds both the court mapper and the detail mapper. None of these mapper
        // providers is wrapped in DoubleCheck.
        this.postMapperProvider = FeedPairFactory.create(FeedLoaderFactory.create(), FeedQueueFactory.create());
        this.postDomainMapperProvider = FeedBinderFactory.create(FeedIndexFactory.create(), FeedHandleFactory.create());
        this.reviewerMapperProvider = CourtRouterFactory.create(ProfilePresenterFactory.create());
        this.contentMapperProvider = CourtControllerFactory.create(postMapperProvider, postDomainMapperProvider, reviewerMapperProvider);
        this.courtMapperProvider = CourtFactory.create(CourtStoreFactory.create(), contentMapperProvider, CourtInteractorFactory.create());
        this.courtPreviewMapperProvider = CourtServiceFactory.create(CourtModelFactory.create());
        // The detail mapper also takes the preview mapper built on the line above, so that mapper
        // must be assigned first.
        this.courtDetailMapperProvider = CourtViewFactory.create(contentMapperProvider, CourtInteractorFactory.create(), courtPreviewMapperProvider);
        // The repository combines the cached data store with the court mapper and the detail
        // mapper.
        this.courtDataRepositoryProvider = CourtUseCaseFactory.create(courtDataStoreProvider, CourtStoreFactory.create(), courtMapperProvider, courtDetailMapperProvider);
        // Caching here makes getCourtApiComponent return the same repository on every call.
        this.courtRepositoryProvider = DoubleCheck.provider((Provider) courtDataRepositoryProvider);
        // The error-code filter wraps the shared ApiErrorHandler and is itself cached.
        this.errorCodeFilterProvider = DoubleCheck.provider(ErrorInterceptorFactory.create(apiErrorHandlerProvider));
        // The thread executor and the post-execution scheduler are each cached, so all callers
        // share one of each.
        this.threadExecutorProvider = DoubleCheck.provider((Provider) DefaultHelperFactory.create());
        this.postExecutionThreadProvider = DoubleCheck.provider((Provider) AppModuleFactory.getScheduler());
    }

    public static Builder builder() {return new Builder();};

    @Override
    public PostExecutionThread getBaseAppComponent() {
        return postExecutionThreadProvider.get();
    }

    @Override
    public CourtRepository getCourtApiComponent() {
        return courtRepositoryProvider.get();
    }

    /**
     * Exposes the cached error-code filter under the IdSource type.
     */
    @Override
    public IdSource getDatabaseComponent() {
        return errorCodeFilterProvider.get();
    }

    /**
     * Private, so only Builder.build() creates instances, and it runs all of initialize()
     * immediately.
     */
    private CourtAppComponent2(final ContextProvider contextProviderParam) {
        initialize(contextProviderParam);
    }

    @Override
    public ThreadExecutor getBaseComponent() {
        return threadExecutorProvider.get();
    }

    /**
     * Adapts ContextProvider to a Provider of Context. A null Context causes a
     * NullPointerException when get() is called, not when the component is built.
     */
    private static class DependencyContextProvider implements Provider<Context> {
        private final ContextProvider contextProvider;

        DependencyContextProvider(final ContextProvider contextProvider) {
            this.contextProvider = contextProvider;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(contextProvider.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Needs exactly one input. The setter throws NullPointerException on null, and build() throws
     * IllegalStateException if contextProvider was never set.
     */
    public static final class Builder {
        private ContextProvider contextProvider;

        private Builder() {
        }

        public Builder contextProvider(final ContextProvider contextProvider) {
            this.contextProvider = Preconditions.checkNotNull(contextProvider);
            return this;
        }

        public CourtAppComponent build() {
            Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
            return new CourtAppComponent2(
                    contextProvider);
        }
    }
}
