/*
 * Implements CashoutLockComponent.Builder by forwarding each accessor to one of four upstream
 * providers. Core dependencies supply both executors, the navigator provider supplies the router,
 * the window bounds provider supplies the activity observer and the exchange provider supplies the
 * repository. Callers set all four on Builder and call build(), which stops with
 * IllegalStateException at the first missing one. Accessors keep no state beyond those references
 * and check each returned value for null on every call.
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

public final class ExchangeOptionsComponent implements CashoutLockComponent.Builder {

    private final NavigatorProvider navigatorComponent;

    /**
     * Source of getActivityObserver(), through its windowBoundsObserver().
     */
    private final WindowBoundsProvider viewComponent;

    private final CoreDependencies baseDependencies;

    private final ExchangeRepositoryProvider exchangeComponent;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private NavigatorProvider navigatorComponent;

        private WindowBoundsProvider viewComponent;

        private CoreDependencies baseDependencies;

        private ExchangeRepositoryProvider exchangeComponent;

        private Builder() {
        }

        public Builder navigatorComponent(NavigatorProvider navigatorComponent) {
            this.navigatorComponent = dagger.internal.Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public Builder viewComponent(WindowBoundsProvider viewComponent) {
            this.viewComponent = dagger.internal.Preconditions.checkNotNull(viewComponent);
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

        /**
         * Checks run navigator, view, exchange, then core dependencies, which is not the setter
         * order. When several are unset, the exception names the first in this sequence; for
         * example, with view and exchange both missing it reports WindowBoundsProvider.
         */
        public CashoutLockComponent.Builder build() {
            dagger.internal.Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(viewComponent, WindowBoundsProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(exchangeComponent, ExchangeRepositoryProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(baseDependencies, CoreDependencies.class);
            return new ExchangeOptionsComponent(navigatorComponent, viewComponent, baseDependencies, exchangeComponent);
        }
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        // The thread executor comes from getApiClient() here, and the post-execution thread below
        // comes from getApiConfig(), both on the same core dependencies object.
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
    public WindowBoundsDispatcher getActivityObserver() {
        // Returns the WindowBoundsDispatcher from windowBoundsObserver(). A null from it throws
        // NullPointerException at the point of this call.
        return dagger.internal.Preconditions.checkNotNull(viewComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ExchangeRepository getExchangeApi() {
        return dagger.internal.Preconditions.checkNotNull(exchangeComponent.getExchangeRepository(), "Cannot return null from a non-@Nullable component method");
    }

    private ExchangeOptionsComponent(NavigatorProvider navigatorComponent, WindowBoundsProvider viewComponent, CoreDependencies baseDependencies, ExchangeRepositoryProvider exchangeComponent) {

        this.navigatorComponent = navigatorComponent;
        this.viewComponent = viewComponent;
        this.baseDependencies = baseDependencies;
        this.exchangeComponent = exchangeComponent;
    }

}
