/*
 * Implements the lottery component's dependency interface by forwarding each method to one of ten
 * upstream objects. The Builder collects the ten, build() refuses to continue while any is
 * missing, and the private constructor stores them. After that, each accessor calls its matching
 * upstream getter on every call, caches nothing, and turns a null result into a
 * NullPointerException with the shown message. Several accessors read differently named getters:
 * threadExecutor() reads coreDependency.getApiClient(), preferences() reads getApiConfig(),
 * eventObserver() reads windowBoundsObserver(), and pushRepository() reads getPushApi().
 */
package com.velvabex.lottery.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.goods.di.GoodsProvider;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.locationprovider.component.RepositoryProvider;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.push.dependencies.PushDependencies;
import com.velvabex.push.domain.PushRepository;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * Holds only the ten final references, so its accessors have no side effect of their own; each
 * returns whatever the upstream object yields at call time.
 */
public final class DaggerLotteryDependenciesImpl implements LotteryComponent2.LotteryComponentDependencies {
    /**
     * This ContextProvider is the imported base type, not the nested wrapper of the same name in
     * the lottery component.
     */
    private final ContextProvider contextDependency;

    private final CoreDependencies coreDependency;

    private final NavigatorProvider navigatorDependency;

    /**
     * The imported analytics AnalyticsProvider, distinct from the lottery component's nested
     * wrapper with the same simple name.
     */
    private final AnalyticsProvider analyticsDependency;

    private final RepositoryProvider locationDependency;

    private final ProfileDependencies profileDependency;

    /**
     * Fully qualified because the location RepositoryProvider is already imported under the same
     * simple name.
     */
    private final com.velvabex.transaction.di.RepositoryProvider transactionDependency;

    private final PushDependencies pushDependency;

    private final GoodsProvider goodsDependency;

    private final WindowBoundsProvider viewObserverDependency;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Supplies the ThreadExecutor from coreDependency.getApiClient(); a null result throws
     * NullPointerException.
     */
    @Override
    public ThreadExecutor threadExecutor() {
        return Preconditions.checkNotNull(coreDependency.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The post-execution thread comes from the same core object, through getApiConfig().
     */
    @Override
    public PostExecutionThread preferences() {
        return Preconditions.checkNotNull(coreDependency.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The navigator comes from navigatorDependency.getNavigator() and is read again on each call.
     */
    @Override
    public ScreenRouter navigator() {
        return Preconditions.checkNotNull(navigatorDependency.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context context() {
        return Preconditions.checkNotNull(contextDependency.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository profileRepository() {
        return Preconditions.checkNotNull(profileDependency.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The observer comes from viewObserverDependency, whose getter is windowBoundsObserver().
     */
    @Override
    public WindowBoundsDispatcher eventObserver() {
        return Preconditions.checkNotNull(viewObserverDependency.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit analytics() {
        return Preconditions.checkNotNull(analyticsDependency.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The only accessor whose upstream getter has the same name, transactionRepository().
     */
    @Override
    public TransactionRepository transactionRepository() {
        return Preconditions.checkNotNull(transactionDependency.transactionRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GoodsDataSource goodsRepository() {
        return Preconditions.checkNotNull(goodsDependency.getGoodsRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LastLocationRepository locationRepository() {
        return Preconditions.checkNotNull(locationDependency.getLocationRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PushRepository pushRepository() {
        // The push repository comes from getPushApi() on the push dependencies.
        return Preconditions.checkNotNull(pushDependency.getPushApi(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Reached only from Builder.build() after all ten references pass their checks, so no field
     * here is ever null.
     */
    private DaggerLotteryDependenciesImpl(ContextProvider contextDependencyParam,
                                          CoreDependencies coreDependencyParam,
                                          NavigatorProvider navigatorDependencyParam,
                                          AnalyticsProvider analyticsDependencyParam,
                                          RepositoryProvider locationDependencyParam,
                                          ProfileDependencies profileDependencyParam,
                                          com.velvabex.transaction.di.RepositoryProvider transactionDependencyParam,
                                          PushDependencies pushDependencyParam,
                                          GoodsProvider goodsDependencyParam,
                                          WindowBoundsProvider viewObserverDependencyParam) {
        this.contextDependency = contextDependencyParam;
        this.coreDependency = coreDependencyParam;
        this.navigatorDependency = navigatorDependencyParam;
        this.analyticsDependency = analyticsDependencyParam;
        this.locationDependency = locationDependencyParam;
        this.profileDependency = profileDependencyParam;
        this.transactionDependency = transactionDependencyParam;
        this.pushDependency = pushDependencyParam;
        this.goodsDependency = goodsDependencyParam;
        this.viewObserverDependency = viewObserverDependencyParam;
    }

    /**
     * Each setter rejects null at once with NullPointerException and returns this for chaining;
     * calling a setter again replaces the earlier value.
     */
    public static final class Builder {
        private ContextProvider contextDependency;

        private CoreDependencies coreDependency;

        private NavigatorProvider navigatorDependency;

        private AnalyticsProvider analyticsDependency;

        private RepositoryProvider locationDependency;

        private ProfileDependencies profileDependency;

        private com.velvabex.transaction.di.RepositoryProvider transactionDependency;

        private PushDependencies pushDependency;

        private GoodsProvider goodsDependency;

        private WindowBoundsProvider viewObserverDependency;

        private Builder() {
        }

        /**
         * Checks the ten in the listed order and stops at the first missing one with an
         * IllegalStateException naming that type. For example, if both context and core are unset,
         * the error names ContextProvider only.
         */
        public LotteryComponent2.LotteryComponentDependencies build() {
            Preconditions.checkBuilderRequirement(contextDependency, ContextProvider.class);
            Preconditions.checkBuilderRequirement(coreDependency, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(navigatorDependency, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(analyticsDependency, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(locationDependency, RepositoryProvider.class);
            Preconditions.checkBuilderRequirement(profileDependency, ProfileDependencies.class);
            // Checked by the fully qualified transaction type, so the message distinguishes it
            // from the location RepositoryProvider checked above.
            Preconditions.checkBuilderRequirement(transactionDependency, com.velvabex.transaction.di.RepositoryProvider.class);
            Preconditions.checkBuilderRequirement(pushDependency, PushDependencies.class);
            Preconditions.checkBuilderRequirement(goodsDependency, GoodsProvider.class);
            Preconditions.checkBuilderRequirement(viewObserverDependency, WindowBoundsProvider.class);
            return new DaggerLotteryDependenciesImpl(contextDependency, coreDependency, navigatorDependency, analyticsDependency, locationDependency, profileDependency, transactionDependency, pushDependency, goodsDependency, viewObserverDependency);
        }

        public Builder contextDependency(ContextProvider contextDependency) {
            this.contextDependency = Preconditions.checkNotNull(contextDependency);
            return this;
        }

        public Builder coreDependency(CoreDependencies coreDependency) {
            this.coreDependency = Preconditions.checkNotNull(coreDependency);
            return this;
        }

        public Builder navigatorDependency(NavigatorProvider navigatorDependency) {
            this.navigatorDependency = Preconditions.checkNotNull(navigatorDependency);
            return this;
        }

        public Builder analyticsDependency(AnalyticsProvider analyticsDependency) {
            this.analyticsDependency = Preconditions.checkNotNull(analyticsDependency);
            return this;
        }

        public Builder locationDependency(RepositoryProvider locationDependency) {
            this.locationDependency = Preconditions.checkNotNull(locationDependency);
            return this;
        }

        public Builder profileDependency(ProfileDependencies profileDependency) {
            this.profileDependency = Preconditions.checkNotNull(profileDependency);
            return this;
        }

        public Builder transactionDependency(com.velvabex.transaction.di.RepositoryProvider transactionDependency) {
            this.transactionDependency = Preconditions.checkNotNull(transactionDependency);
            return this;
        }

        public Builder pushDependency(PushDependencies pushDependency) {
            this.pushDependency = Preconditions.checkNotNull(pushDependency);
            return this;
        }

        public Builder goodsDependency(GoodsProvider goodsDependency) {
            this.goodsDependency = Preconditions.checkNotNull(goodsDependency);
            return this;
        }

        public Builder viewObserverDependency(WindowBoundsProvider viewObserverDependency) {
            this.viewObserverDependency = Preconditions.checkNotNull(viewObserverDependency);
            return this;
        }
    }
}
