package com.velvabex.goods.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.chat.di.component.ChatProvider;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.goods.di.GoodsProvider;
import com.velvabex.locationprovider.component.RepositoryProvider;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * The offer screen's dependency bundle: each getter reads the provider it was built with, on every call.
 */
public final class DaggerScreenDependencies implements OfferComponent.OfferScreenComponent {
    private final ContextProvider contextProvider;
    private final NavigatorProvider navigatorProvider;
    private final AnalyticsProvider analyticsProvider;
    private final CoreDependencies coreComponent;
    private final RepositoryProvider repositoryProvider;
    private final ProfileDependencies profileDependencies;
    private final com.velvabex.transaction.di.RepositoryProvider repositoryComponent;
    private final GoodsProvider goodsProvider;
    private final ChatProvider chatProvider;
    private final ClientProvider clientProvider;
    private final WindowBoundsProvider windowBoundsProvider;

    private DaggerScreenDependencies(Builder builder) {
        this.contextProvider = builder.contextProvider;
        this.navigatorProvider = builder.navigatorProvider;
        this.analyticsProvider = builder.analyticsProvider;
        this.coreComponent = builder.coreComponent;
        this.repositoryProvider = builder.repositoryProvider;
        this.profileDependencies = builder.profileDependencies;
        this.repositoryComponent = builder.repositoryComponent;
        this.goodsProvider = builder.goodsProvider;
        this.chatProvider = builder.chatProvider;
        this.clientProvider = builder.clientProvider;
        this.windowBoundsProvider = builder.windowBoundsProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor getSchedulers() {
        return Preconditions.checkNotNull(coreComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getErrorHandler() {
        return Preconditions.checkNotNull(coreComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        return Preconditions.checkNotNull(navigatorProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        return Preconditions.checkNotNull(contextProvider.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileProvider() {
        return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getObserver() {
        return Preconditions.checkNotNull(windowBoundsProvider.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        return Preconditions.checkNotNull(analyticsProvider.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TransactionRepository getTransactionProvider() {
        return Preconditions.checkNotNull(repositoryComponent.transactionRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NetworkStateProvider getNetworkClient() {
        return Preconditions.checkNotNull(clientProvider.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GoodsDataSource getGoodsProvider() {
        return Preconditions.checkNotNull(goodsProvider.getGoodsRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ChatRepository getChatProvider() {
        return Preconditions.checkNotNull(chatProvider.getChatRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LastLocationRepository getLocationProvider() {
        return Preconditions.checkNotNull(repositoryProvider.getLocationRepository(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        private ContextProvider contextProvider;
        private NavigatorProvider navigatorProvider;
        private AnalyticsProvider analyticsProvider;
        private CoreDependencies coreComponent;
        private RepositoryProvider repositoryProvider;
        private ProfileDependencies profileDependencies;
        private com.velvabex.transaction.di.RepositoryProvider repositoryComponent;
        private GoodsProvider goodsProvider;
        private ChatProvider chatProvider;
        private ClientProvider clientProvider;
        private WindowBoundsProvider windowBoundsProvider;

        private Builder() {
        }

        public Builder contextProvider(ContextProvider contextProvider) {
            this.contextProvider = Preconditions.checkNotNull(contextProvider);
            return this;
        }

        public Builder navigatorProvider(NavigatorProvider navigatorProvider) {
            this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        public Builder analyticsProvider(AnalyticsProvider analyticsProvider) {
            this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
            return this;
        }

        public Builder coreComponent(CoreDependencies coreComponent) {
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        public Builder repositoryProvider(RepositoryProvider repositoryProvider) {
            this.repositoryProvider = Preconditions.checkNotNull(repositoryProvider);
            return this;
        }

        public Builder profileDependencies(ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public Builder repositoryComponent(com.velvabex.transaction.di.RepositoryProvider repositoryComponent) {
            this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
            return this;
        }

        public Builder goodsProvider(GoodsProvider goodsProvider) {
            this.goodsProvider = Preconditions.checkNotNull(goodsProvider);
            return this;
        }

        public Builder chatProvider(ChatProvider chatProvider) {
            this.chatProvider = Preconditions.checkNotNull(chatProvider);
            return this;
        }

        public Builder clientProvider(ClientProvider clientProvider) {
            this.clientProvider = Preconditions.checkNotNull(clientProvider);
            return this;
        }

        public Builder windowBoundsProvider(WindowBoundsProvider windowBoundsProvider) {
            this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProvider);
            return this;
        }

        public OfferComponent.OfferScreenComponent build() {
            Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(coreComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(repositoryProvider, RepositoryProvider.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(repositoryComponent, com.velvabex.transaction.di.RepositoryProvider.class);
            Preconditions.checkBuilderRequirement(goodsProvider, GoodsProvider.class);
            Preconditions.checkBuilderRequirement(chatProvider, ChatProvider.class);
            Preconditions.checkBuilderRequirement(clientProvider, ClientProvider.class);
            Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
            return new DaggerScreenDependencies(this);
        }
    }
}
