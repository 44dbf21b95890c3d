/*
 * Implements CashoutCompositionComponent.Builder over five upstream providers, adding the profile
 * repository to the navigator, executors, activity observer and exchange repository. Builder
 * collects the providers in any order, and build() checks all five and creates the instance. Every
 * accessor then delegates straight to its provider and throws NullPointerException if that returns
 * null. Nothing is cached, so repeated calls return whatever the providers give at that moment.
 */
package com.velvabex.currency.presentation.component;

import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.exchange.di.ExchangeRepositoryProvider;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

public final class ProfileCurrencyComponent implements CashoutCompositionComponent.Builder {

    private final NavigatorProvider navigatorComponent;

    /**
     * This ProfileDependencies comes from the profile module's di package, a different type from
     * the one CurrencyViewComponent consumes. Here it only supplies getRepository().
     */
    private final ProfileDependencies profileComponent;

    private final CoreDependencies baseDependencies;

    private final ExchangeRepositoryProvider exchangeComponent;

    private final WindowBoundsProvider viewComponent;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private NavigatorProvider navigatorComponent;

        private ProfileDependencies profileComponent;

        private CoreDependencies baseDependencies;

        private ExchangeRepositoryProvider exchangeComponent;

        private WindowBoundsProvider viewComponent;

        private Builder() {
        }

        public Builder navigatorComponent(NavigatorProvider navigatorComponent) {
            this.navigatorComponent = dagger.internal.Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public Builder baseDependencies(CoreDependencies baseDependencies) {
            this.baseDependencies = dagger.internal.Preconditions.checkNotNull(baseDependencies);
            return this;
        }

        public Builder exchangeComponent(ExchangeRepositoryProvider exchangeComponent) {
            this.exchangeComponent = dagger.internal.Preconditions.checkNotNull(exchangeComponent);
            return this;
        }

        public Builder viewComponent(WindowBoundsProvider viewComponent) {
            this.viewComponent = dagger.internal.Preconditions.checkNotNull(viewComponent);
            return this;
        }

        public Builder profileComponent(ProfileDependencies profileComponent) {
            this.profileComponent = dagger.internal.Preconditions.checkNotNull(profileComponent);
            return this;
        }

        /**
         * Checks follow navigator, core dependencies, exchange, view, profile, and the first unset
         * one raises IllegalStateException naming its type. For example, if only profileComponent
         * is missing, the first four checks pass.
         */
        public CashoutCompositionComponent.Builder build() {
            dagger.internal.Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(baseDependencies, CoreDependencies.class);
            dagger.internal.Preconditions.checkBuilderRequirement(exchangeComponent, ExchangeRepositoryProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(viewComponent, WindowBoundsProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
            return new ProfileCurrencyComponent(navigatorComponent, baseDependencies, exchangeComponent, viewComponent, profileComponent);
        }
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        // Both executor accessors read the same core dependencies object: getApiClient() here, and
        // getApiConfig() in the next method.
        return dagger.internal.Preconditions.checkNotNull(baseDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getPostExecutionThread() {
        return dagger.internal.Preconditions.checkNotNull(baseDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        return dagger.internal.Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileApi() {
        // Delegates to getRepository() on the profile provider each time; a null result is turned
        // into NullPointerException with the fixed message.
        return dagger.internal.Preconditions.checkNotNull(profileComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getActivityObserver() {
        return dagger.internal.Preconditions.checkNotNull(viewComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ExchangeRepository getExchangeApi() {
        return dagger.internal.Preconditions.checkNotNull(exchangeComponent.getExchangeRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The parameter order differs from the field order, but each value is stored under its own
     * name, so the order carries no meaning beyond matching build().
     */
    private ProfileCurrencyComponent(NavigatorProvider navigatorComponent, CoreDependencies baseDependencies, ExchangeRepositoryProvider exchangeComponent, WindowBoundsProvider viewComponent, ProfileDependencies profileComponent) {

        this.navigatorComponent = navigatorComponent;
        this.profileComponent = profileComponent;
        this.baseDependencies = baseDependencies;
        this.exchangeComponent = exchangeComponent;
        this.viewComponent = viewComponent;
    }

}
