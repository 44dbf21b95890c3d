/*
 * Implements ParticipantsComponentDependencies by forwarding each accessor to one of six upstream
 * dependency objects. Every accessor passes the upstream result through a non-null check, so a
 * null never reaches the caller. Instances can only be made through Builder. Its setters reject
 * null as soon as they are called, and build refuses to construct the component unless all six
 * have been set. Once built, the component holds no state beyond those six references.
 */
package com.velvabex.lottery.presentation.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.goods.di.GoodsProvider;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.di.ProfileDependencies;

import dagger.internal.Preconditions;

public final class LotteryComponent implements ParticipantsComponent
        .ParticipantsComponentDependencies {
    /**
     * These references are fixed at construction and never reassigned. Each accessor reads from
     * exactly one of them.
     */
    private final NavigatorProvider navigatorComponent;
    private final GoodsProvider goodsComponent;
    private final CoreDependencies baseComponent;
    private final AnalyticsProvider analyticsComponent;
    private final ProfileDependencies profileComponent;
    private final WindowBoundsProvider observerComponent;

    /**
     * The constructor is private, so only Builder.build can call it. Its parameter order
     * (navigator, analytics, base, goods, profile, observer) differs from the field order, and
     * build relies on this signature's order.
     */
    private LotteryComponent(NavigatorProvider navigatorComponent, AnalyticsProvider analyticsComponent, CoreDependencies baseComponent, GoodsProvider goodsComponent, ProfileDependencies profileComponent, WindowBoundsProvider observerComponent) {
        this.navigatorComponent = navigatorComponent;
        this.goodsComponent = goodsComponent;
        this.baseComponent = baseComponent;
        this.analyticsComponent = analyticsComponent;
        this.profileComponent = profileComponent;
        this.observerComponent = observerComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor threadExecutor() {
        // The result of baseComponent.getApiClient is returned as the executor. A null from
        // upstream makes checkNotNull throw a NullPointerException carrying this message.
        return Preconditions.checkNotNull(baseComponent.getApiClient(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread preferences() {
        // The same pattern applies here, using baseComponent.getApiConfig as the source of the
        // PostExecutionThread.
        return Preconditions.checkNotNull(baseComponent.getApiConfig(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter navigator() {
        // Each call asks the navigator provider again. This class caches nothing, so any reuse of
        // the instance is decided upstream.
        return Preconditions.checkNotNull(navigatorComponent.getNavigator(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository profileRepository() {
        // The repository comes from the profile dependency and is null-checked in the same way.
        return Preconditions.checkNotNull(profileComponent.getRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher eventObserver() {
        // The observer is taken from observerComponent.windowBoundsObserver and returned as the
        // event observer after the null check.
        return Preconditions.checkNotNull(observerComponent.windowBoundsObserver(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit analytics() {
        // The analytics object is read from the analytics provider on every call.
        return Preconditions.checkNotNull(analyticsComponent.getAnalytics(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GoodsDataSource goodsRepository() {
        // The goods data source is fetched from goodsComponent and passed through the same null
        // check.
        return Preconditions.checkNotNull(goodsComponent.getGoodsRepository(),
                "Cannot return null from a non-@Nullable component method");
    }
    
    /**
     * Builder collects the six upstream objects in any order. They are validated twice: each
     * setter rejects null, and build rejects any that were never set.
     */
    public static final class Builder {
        private NavigatorProvider navigatorComponent;
        private AnalyticsProvider analyticsComponent;
        private CoreDependencies baseComponent;
        private GoodsProvider goodsComponent;
        private ProfileDependencies profileComponent;
        private WindowBoundsProvider observerComponent;

        private Builder() {
        }

        public Builder setNavigatorComponent(NavigatorProvider provider) {
            // The argument is checked at once, so a null throws a NullPointerException here
            // instead of at build time. The same applies to every setter below.
            this.navigatorComponent = Preconditions.checkNotNull(provider);
            return this;
        }

        public Builder setAnalyticsComponent(AnalyticsProvider provider) {
            this.analyticsComponent = Preconditions.checkNotNull(provider);
            return this;
        }

        public Builder setBaseComponent(CoreDependencies provider) {
            this.baseComponent = Preconditions.checkNotNull(provider);
            return this;
        }

        public Builder setGoodsComponent(GoodsProvider provider) {
            this.goodsComponent = Preconditions.checkNotNull(provider);
            return this;
        }

        public Builder setProfileComponent(ProfileDependencies provider) {
            this.profileComponent = Preconditions.checkNotNull(provider);
            return this;
        }

        public Builder setObserverComponent(WindowBoundsProvider provider) {
            this.observerComponent = Preconditions.checkNotNull(provider);
            return this;
        }

        /**
         * The return type is the dependencies interface, so callers see only the accessor methods.
         * checkBuilderRequirement throws an IllegalStateException naming the missing class when
         * any of the six was never set, and the checks stop at the first one missing.
         */
        public ParticipantsComponent.ParticipantsComponentDependencies build() {
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(baseComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(goodsComponent, GoodsProvider.class);
            Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(observerComponent, WindowBoundsProvider.class);
            // The arguments follow the constructor's parameter order. Swapping two arguments of
            // different types would fail to compile, but the order must still match that
            // signature.
            return new LotteryComponent(
                    navigatorComponent,
                    analyticsComponent,
                    baseComponent,
                    goodsComponent,
                    profileComponent,
                    observerComponent);
        }
    }
}
