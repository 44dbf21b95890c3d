/*
 * Builds the object graph behind a CashoutController from a ProfileDependencies source and injects
 * it. initialize() wraps four dependency accessors in small Provider classes and feeds them to
 * BalanceFactory to produce the use-case provider. It then passes that to ExchangeRateFactory for
 * the presenter and memoises the presenter with DoubleCheck. inject() hands the controller that
 * presenter plus the activity observer and navigator, which are read fresh from the dependency
 * each time. The constructor runs initialize() before any injection can happen.
 */
package com.velvabex.currency.presentation.component;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.currency.presentation.contract.CurrencyRecipientPresenterContract;
import com.velvabex.currency.presentation.dependencies.ProfileDependencies;
import com.velvabex.currency.presentation.presenter.DominimCostPresenter;
import com.velvabex.currency.presentation.presenter.ExchangeRateFactory;
import com.velvabex.currency.presentation.dominim.cashout.CashoutController;
import com.velvabex.currency.presentation.dominim.cashout.NavigatorMembersInjector6;
import com.velvabex.exchange.factory.BalanceFactory;
import com.velvabex.exchange.factory.GetDominimCostWithProfileUseCase;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.profile.repository.ProfileRepository;
import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class CurrencyViewComponent implements CashoutCompositionComponent {

    private final ProfileDependencies component;

    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    private Provider<ExchangeRepository> exchangeProvider;

    private Provider<ProfileRepository> profileProvider;

    /**
     * Holds the GetDominimCostWithProfileUseCase provider built from the executor, post-execution
     * thread, exchange and profile providers; it feeds presenterProvider.
     */
    private Provider<GetDominimCostWithProfileUseCase> exchangeRepository;

    /**
     * Unscoped presenter provider; viewPresenter is the memoised wrapper around it.
     */
    private Provider<DominimCostPresenter> presenterProvider;

    /**
     * Memoised with DoubleCheck, so every controller this component injects shares one presenter
     * instance.
     */
    private Provider<CurrencyRecipientPresenterContract> viewPresenter;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ProfileDependencies component;

        private Builder() {
        }

        public Builder component(ProfileDependencies component) {
            this.component = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }

        public CashoutCompositionComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(component, ProfileDependencies.class);
            return new CurrencyViewComponent(component);
        }
    }

    /**
     * Each of the four nested providers keeps the dependency source and calls the matching
     * accessor on every get(). They throw NullPointerException on a null result and cache nothing
     * at this level.
     */
    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final ProfileDependencies component;

        ProfileProvider(ProfileDependencies component) {
            this.component = component;
        }

        @Override
        public ProfileRepository get() {
            return dagger.internal.Preconditions.checkNotNull(component.getProfileApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ExchangeProvider implements Provider<ExchangeRepository> {
        private final ProfileDependencies component;

        ExchangeProvider(ProfileDependencies component) {
            this.component = component;
        }

        @Override
        public ExchangeRepository get() {
            return dagger.internal.Preconditions.checkNotNull(component.getExchangeApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final ProfileDependencies component;

        PostExecutionThreadProvider(ProfileDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            return dagger.internal.Preconditions.checkNotNull(component.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final ProfileDependencies component;

        ThreadExecutorProvider(ProfileDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            return dagger.internal.Preconditions.checkNotNull(component.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The first viewPresenter.get() is when DoubleCheck asks the presenter provider for an
     * instance; later injections reuse it. The observer and navigator follow, each checked for
     * null.
     */
    private CashoutController injectView(CashoutController controller) {
        BaseFragmentInjector.inject(controller, viewPresenter.get());
        ObserverInjector.inject(controller, dagger.internal.Preconditions.checkNotNull(component.getActivityObserver(), "Cannot return null from a non-@Nullable component method"));
        NavigatorMembersInjector6.injectNavigator(controller, dagger.internal.Preconditions.checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        return controller;
    }

    private CurrencyViewComponent(ProfileDependencies component) {
        this.component = component;
        initialize(component);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ProfileDependencies component) {

        // Order matters: BalanceFactory needs all four providers to exist, and ExchangeRateFactory
        // needs its result. Each line therefore depends on the ones above it.
        this.threadExecutorProvider = new ThreadExecutorProvider(component);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(component);
        this.exchangeProvider = new ExchangeProvider(component);
        this.profileProvider = new ProfileProvider(component);
        this.exchangeRepository = BalanceFactory.create(threadExecutorProvider, postExecutionThreadProvider, exchangeProvider, profileProvider);
        this.presenterProvider = ExchangeRateFactory.create(exchangeRepository);
        // The raw cast lets the DominimCostPresenter provider stand in for the contract-typed
        // field.
        this.viewPresenter = DoubleCheck.provider((Provider) presenterProvider);

    }

    @Override
    public void inject(CashoutController target) {
        injectView(target);
    }

}
