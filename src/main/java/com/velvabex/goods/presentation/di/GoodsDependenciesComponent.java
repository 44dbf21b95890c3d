/*
 * Collects ten outside providers through the nested builder and exposes each object the merchant
 * screen needs by forwarding one getter to one provider. Callers get a builder from newBuilder,
 * set every provider, then call build, which refuses to create the component while any provider is
 * still missing. Once built, the component holds only references and caches nothing: each getter
 * asks its provider again on every call. Each getter throws NullPointerException with a fixed
 * message if its provider returns null. GoodsScreenComponent uses the instance through the
 * MerchantScreenComponent interface, wrapping several of these getters in Provider adapters and
 * calling the rest directly during injection.
 */
package com.velvabex.goods.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;

/**
 * Implements MerchantScreenComponent purely by delegation and owns no objects of its own, so the
 * lifetime and sharing of every returned object is decided by the providers passed to the builder.
 */
public final class GoodsDependenciesComponent implements MerchantComponent.MerchantScreenComponent {
    /**
     * Each of the ten fields is final and set once by the constructor, so the source of a
     * dependency cannot change after build; none of them can be null, because build rejects a null
     * before constructing.
     */
    private final com.velvabex.profile.di.ProfileDependencies profileDependencies;

    private final com.velvabex.base.di.component.dependency.CoreDependencies coreDependencies;

    private final com.velvabex.goods.di.GoodsProvider goodsProvider;

    private final com.velvabex.chat.di.component.ChatProvider chatProvider;

    private final com.velvabex.transaction.di.RepositoryProvider transactionRepositoryProvider;

    private final com.velvabex.base.di.provider.WindowBoundsProvider windowBoundsProvider;

    private final com.velvabex.base.di.provider.ContextProvider contextProvider;

    private final com.velvabex.navigator.provider.NavigatorProvider navigatorProvider;

    private final com.velvabex.analytics.component.AnalyticsProvider analyticsProvider;

    private final com.velvabex.locationprovider.component.RepositoryProvider locationRepositoryProvider;

    /**
     * The only way to obtain an instance, since the constructor is private; each call returns a
     * new, empty builder with all ten providers unset.
     */
    public static GoodsDependenciesBuilder newBuilder() {
        return new GoodsDependenciesBuilder();
    }

    /**
     * Reached only from build after every argument has been null-checked, so the constructor does
     * no checks of its own. Its parameter order is the order build passes the providers in, which
     * differs from the order the fields are declared.
     */
    private GoodsDependenciesComponent(com.velvabex.base.di.provider.ContextProvider contextProvider, com.velvabex.navigator.provider.NavigatorProvider navigatorProvider, com.velvabex.analytics.component.AnalyticsProvider analyticsProvider, com.velvabex.locationprovider.component.RepositoryProvider locationRepositoryProvider, com.velvabex.profile.di.ProfileDependencies profileDependencies, com.velvabex.base.di.component.dependency.CoreDependencies coreDependencies, com.velvabex.goods.di.GoodsProvider goodsProvider, com.velvabex.chat.di.component.ChatProvider chatProvider, com.velvabex.transaction.di.RepositoryProvider transactionRepositoryProvider, com.velvabex.base.di.provider.WindowBoundsProvider windowBoundsProvider) {
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.profileDependencies = profileDependencies;
        this.coreDependencies = coreDependencies;
        this.goodsProvider = goodsProvider;
        this.chatProvider = chatProvider;
        this.transactionRepositoryProvider = transactionRepositoryProvider;
        this.windowBoundsProvider = windowBoundsProvider;

    }

    /**
     * The ThreadExecutor comes from coreDependencies.getApiClient(). A null there surfaces here as
     * a NullPointerException carrying the message shown, instead of failing later inside a use
     * case.
     */
    @Override
    public ThreadExecutor getSchedulers() {
        return dagger.internal.Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the PostExecutionThread obtained from coreDependencies.getApiConfig(), so both
     * scheduling getters depend on the single CoreDependencies object set through setAppComponent.
     */
    @Override
    public PostExecutionThread getErrorHandler() {
        return dagger.internal.Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * GoodsScreenComponent calls the navigator, analytics and observer getters directly in
     * injectMembers rather than through Provider wrappers, so their values are fetched at
     * injection time.
     */
    @Override
    public ScreenRouter getNavigator() {
        return dagger.internal.Preconditions.checkNotNull(navigatorProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        return dagger.internal.Preconditions.checkNotNull(contextProvider.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The repository getters here and below each feed a Provider adapter in GoodsScreenComponent,
     * and those adapters call them again on every get().
     */
    @Override
    public ProfileRepository getProfileProvider() {
        return dagger.internal.Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The observer comes from windowBoundsProvider.windowBoundsObserver() and is passed to each
     * MerchantFragment through ObserverInjector.
     */
    @Override
    public WindowBoundsDispatcher getObserver() {
        return dagger.internal.Preconditions.checkNotNull(windowBoundsProvider.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        return dagger.internal.Preconditions.checkNotNull(analyticsProvider.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TransactionRepository getTransactionProvider() {
        return dagger.internal.Preconditions.checkNotNull(transactionRepositoryProvider.transactionRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GoodsDataSource getGoodsProvider() {
        return dagger.internal.Preconditions.checkNotNull(goodsProvider.getGoodsRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ChatRepository getChatProvider() {
        return dagger.internal.Preconditions.checkNotNull(chatProvider.getChatRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LastLocationRepository getLocationProvider() {
        // The location repository is consumed by two use cases downstream, the last-location
        // lookup and the nearby-goods search.
        return dagger.internal.Preconditions.checkNotNull(locationRepositoryProvider.getLocationRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Mutable, unsynchronized holder for the ten providers; each one must be set exactly as far as
     * build requires, and any left unset makes build throw.
     */
    public static final class GoodsDependenciesBuilder {
        private com.velvabex.profile.di.ProfileDependencies profileDependencies;

        private com.velvabex.base.di.component.dependency.CoreDependencies coreDependencies;

        private com.velvabex.goods.di.GoodsProvider goodsProvider;

        private com.velvabex.chat.di.component.ChatProvider chatProvider;

        private com.velvabex.transaction.di.RepositoryProvider transactionRepositoryProvider;

        private com.velvabex.base.di.provider.WindowBoundsProvider windowBoundsProvider;

        private com.velvabex.base.di.provider.ContextProvider contextProvider;

        private com.velvabex.navigator.provider.NavigatorProvider navigatorProvider;

        private com.velvabex.analytics.component.AnalyticsProvider analyticsProvider;

        private com.velvabex.locationprovider.component.RepositoryProvider locationRepositoryProvider;

        private GoodsDependenciesBuilder() {
        }

        /**
         * Every setter rejects null at once with NullPointerException, so a null field reaches
         * build only if its setter was never called. Calling a setter twice keeps the later value.
         * Each returns this, so the calls chain in any order.
         */
        public GoodsDependenciesBuilder setProfileComponent(com.velvabex.profile.di.ProfileDependencies profileComponent) {
            this.profileDependencies = dagger.internal.Preconditions.checkNotNull(profileComponent);
            return this;
        }

        /**
         * The CoreDependencies stored here backs both getSchedulers and getErrorHandler.
         */
        public GoodsDependenciesBuilder setAppComponent(com.velvabex.base.di.component.dependency.CoreDependencies appComponent) {
            this.coreDependencies = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public GoodsDependenciesBuilder setGoodsComponent(com.velvabex.goods.di.GoodsProvider goodsComponent) {
            this.goodsProvider = dagger.internal.Preconditions.checkNotNull(goodsComponent);
            return this;
        }

        public GoodsDependenciesBuilder setChatComponent(com.velvabex.chat.di.component.ChatProvider chatComponent) {
            this.chatProvider = dagger.internal.Preconditions.checkNotNull(chatComponent);
            return this;
        }

        public GoodsDependenciesBuilder setTransactionComponent(com.velvabex.transaction.di.RepositoryProvider transactionComponent) {
            this.transactionRepositoryProvider = dagger.internal.Preconditions.checkNotNull(transactionComponent);
            return this;
        }

        public GoodsDependenciesBuilder setWindowBoundsComponent(com.velvabex.base.di.provider.WindowBoundsProvider windowBoundsComponent) {
            this.windowBoundsProvider = dagger.internal.Preconditions.checkNotNull(windowBoundsComponent);
            return this;
        }

        /**
         * The ContextProvider stored here is what getContext forwards to.
         */
        public GoodsDependenciesBuilder setBaseComponent(com.velvabex.base.di.provider.ContextProvider baseComponent) {
            this.contextProvider = dagger.internal.Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public GoodsDependenciesBuilder setNavigatorComponent(com.velvabex.navigator.provider.NavigatorProvider navigatorComponent) {
            this.navigatorProvider = dagger.internal.Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public GoodsDependenciesBuilder setAnalyticsComponent(com.velvabex.analytics.component.AnalyticsProvider analyticsComponent) {
            this.analyticsProvider = dagger.internal.Preconditions.checkNotNull(analyticsComponent);
            return this;
        }

        /**
         * The location RepositoryProvider and the transaction RepositoryProvider are distinct
         * types from different packages, so passing one to the other's setter does not compile.
         */
        public GoodsDependenciesBuilder setLocationComponent(com.velvabex.locationprovider.component.RepositoryProvider locationComponent) {
            this.locationRepositoryProvider = dagger.internal.Preconditions.checkNotNull(locationComponent);
            return this;
        }

        /**
         * Checks the providers in a fixed order and throws IllegalStateException for the first one
         * still null, naming its canonical type. For example, if both the navigator and chat
         * providers are missing, only the NavigatorProvider message appears, and the chat one
         * shows after the navigator is set.
         */
        public MerchantComponent.MerchantScreenComponent build() {
            if (contextProvider == null) {
                throw new IllegalStateException(com.velvabex.base.di.provider.ContextProvider.class.getCanonicalName() + " must be set");
            }
            if (navigatorProvider == null) {
                throw new IllegalStateException(com.velvabex.navigator.provider.NavigatorProvider.class.getCanonicalName() + " must be set");
            }
            if (analyticsProvider == null) {
                throw new IllegalStateException(com.velvabex.analytics.component.AnalyticsProvider.class.getCanonicalName() + " must be set");
            }
            if (locationRepositoryProvider == null) {
                throw new IllegalStateException(com.velvabex.locationprovider.component.RepositoryProvider.class.getCanonicalName() + " must be set");
            }
            if (profileDependencies == null) {
                throw new IllegalStateException(com.velvabex.profile.di.ProfileDependencies.class.getCanonicalName() + " must be set");
            }
            if (coreDependencies == null) {
                throw new IllegalStateException(com.velvabex.base.di.component.dependency.CoreDependencies.class.getCanonicalName() + " must be set");
            }
            if (goodsProvider == null) {
                throw new IllegalStateException(com.velvabex.goods.di.GoodsProvider.class.getCanonicalName() + " must be set");
            }
            if (chatProvider == null) {
                throw new IllegalStateException(com.velvabex.chat.di.component.ChatProvider.class.getCanonicalName() + " must be set");
            }
            if (transactionRepositoryProvider == null) {
                throw new IllegalStateException(com.velvabex.transaction.di.RepositoryProvider.class.getCanonicalName() + " must be set");
            }
            if (windowBoundsProvider == null) {
                throw new IllegalStateException(com.velvabex.base.di.provider.WindowBoundsProvider.class.getCanonicalName() + " must be set");
            }
            // Every argument is non-null at this point. Each call to build creates a separate
            // component, but components built from the same builder share the same provider
            // objects.
            return new com.velvabex.goods.presentation.di.GoodsDependenciesComponent(contextProvider, navigatorProvider, analyticsProvider, locationRepositoryProvider, profileDependencies, coreDependencies, goodsProvider, chatProvider, transactionRepositoryProvider, windowBoundsProvider);
        }
    }
}
