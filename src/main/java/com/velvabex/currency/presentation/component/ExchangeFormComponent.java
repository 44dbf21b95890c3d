/*
 * Injects a CashoutLockedController using a BaseDependencies source. initialize() wraps the
 * executor, post-execution thread and exchange accessors as providers and hands them to
 * StateFactory for a GetDominimCostUseCase provider. It builds a presenter provider over that with
 * ExchangeFactory and memoises the presenter with DoubleCheck. Each inject() gives the controller
 * that shared presenter plus the activity observer and navigator, which are read again from the
 * dependency and checked for null on every call.
 */
package com.velvabex.currency.presentation.component;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.currency.presentation.contract.CurrencyDepositPresenterContract;
import com.velvabex.currency.presentation.dependencies.BaseDependencies;
import com.velvabex.currency.presentation.presenter.DominimCashoutPresenter3;
import com.velvabex.currency.presentation.presenter.ExchangeFactory;
import com.velvabex.currency.presentation.dominim.cashout.CashoutLockedController;
import com.velvabex.currency.presentation.dominim.cashout.NavigatorMembersInjector4;
import com.velvabex.exchange.factory.GetDominimCostUseCase;
import com.velvabex.exchange.factory.StateFactory;
import com.velvabex.exchange.repository.ExchangeRepository;
import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ExchangeFormComponent implements CashoutLockComponent {

    private final BaseDependencies component;

    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    private Provider<ExchangeRepository> exchangeProvider;

    /**
     * Use-case provider built from three dependency providers, with no profile source;
     * presenterFactory is built on it.
     */
    private Provider<GetDominimCostUseCase> exchangeRepository;

    private Provider<DominimCashoutPresenter3> presenterFactory;

    /**
     * One presenter per component: DoubleCheck creates it on the first get() and returns the same
     * instance afterwards.
     */
    private Provider<CurrencyDepositPresenterContract> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BaseDependencies component;

        private Builder() {
        }

        public Builder component(BaseDependencies component) {
            this.component = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }

        public CashoutLockComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(component, BaseDependencies.class);
            return new ExchangeFormComponent(component);
        }
    }

    /**
     * Calls getExchangeApi() on each get() instead of once, so the component never holds a
     * repository itself.
     */
    private static class ExchangeProvider implements Provider<ExchangeRepository> {
        private final BaseDependencies component;

        ExchangeProvider(BaseDependencies component) {
            this.component = component;
        }

        @Override
        public ExchangeRepository get() {
            return dagger.internal.Preconditions.checkNotNull(component.getExchangeApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final BaseDependencies component;

        PostExecutionThreadProvider(BaseDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            return dagger.internal.Preconditions.checkNotNull(component.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final BaseDependencies component;

        ThreadExecutorProvider(BaseDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            return dagger.internal.Preconditions.checkNotNull(component.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Injection order is presenter, observer, navigator. If the observer accessor returns null,
     * the controller is left with only its presenter set.
     */
    private CashoutLockedController injectView(CashoutLockedController controller) {
        BaseFragmentInjector.inject(controller, presenterProvider.get());
        ObserverInjector.inject(controller, dagger.internal.Preconditions.checkNotNull(component.getActivityObserver(), "Cannot return null from a non-@Nullable component method"));
        NavigatorMembersInjector4.injectNavigator(controller, dagger.internal.Preconditions.checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        return controller;
    }

    private ExchangeFormComponent(BaseDependencies component) {
        this.component = component;
        initialize(component);
    }

    @SuppressWarnings("unchecked")
    private void initialize(BaseDependencies component) {

        // Providers are created before the factories that consume them. Moving StateFactory.create
        // above these lines would pass it null providers.
        this.threadExecutorProvider = new ThreadExecutorProvider(component);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(component);
        this.exchangeProvider = new ExchangeProvider(component);
        this.exchangeRepository = StateFactory.create(threadExecutorProvider, postExecutionThreadProvider, exchangeProvider);
        this.presenterFactory = ExchangeFactory.create(exchangeRepository);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterFactory);

    }

    @Override
    public void inject(CashoutLockedController target) {
        injectView(target);
    }

}
