/*
 * Wires the cash-out card screen from one ExchangeTransactionDependencies. It builds a chain of
 * providers that turns the thread executor, post-execution thread and two repositories into two
 * use cases, combines those into a presenter, and turns the context into a dialog helper.
 * initialize runs once, from the constructor, and builds the chain in dependency order. inject
 * then gives a CashoutCardBlankController its presenter, a lazily built dialog helper and a screen
 * router. The nested supplier classes read the dependencies on each get and throw rather than pass
 * on null.
 */
package com.velvabex.currency.presentation.di.component;

import android.content.Context;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.currency.presentation.contract.CurrencyAccountPresenterContract;
import com.velvabex.currency.presentation.component.CashoutCardComponent;
import com.velvabex.currency.presentation.dependencies.ExchangeTransactionDependencies;
import com.velvabex.currency.presentation.presenter.DominimCashoutPresenter2;
import com.velvabex.currency.presentation.presenter.ExchangeTransactionFactory;
import com.velvabex.currency.presentation.dominim.cashout.CashoutCardBlankController;
import com.velvabex.currency.presentation.dominim.cashout.ProviderMembersInjector;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.exchange.factory.OrderFactory;
import com.velvabex.exchange.factory.SetOrderCardUseCase;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.OrderPayment;
import com.velvabex.transaction.usecase.TransactionBaseAltFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerCashoutCardComponent implements CashoutCardComponent {
    private final ExchangeTransactionDependencies component;

    /**
     * settingsProvider and accountProvider are each handed to both OrderFactory and
     * TransactionBaseAltFactory, so both use cases obtain their threading values through the same
     * two suppliers.
     */
    private Provider<ThreadExecutor> settingsProvider;

    private Provider<PostExecutionThread> accountProvider;

    private Provider<ExchangeRepository> exchangeProvider;

    private Provider<SetOrderCardUseCase> exchangePresenterProvider;

    private Provider<TransactionRepository> transactionProvider;

    private Provider<OrderPayment> transactionPresenterProvider;

    private Provider<DominimCashoutPresenter2> currencyUseCaseProvider;

    /**
     * The only memoised provider among these fields; its presenter is created once per component
     * and reused for every injected controller.
     */
    private Provider<CurrencyAccountPresenterContract> currencyPresenterProvider;

    private Provider<Context> contextProvider;

    private Provider<DialogHelper> resourceProvider;

    private DaggerCashoutCardComponent(ExchangeTransactionDependencies component) {
        this.component = component;
        initialize(component);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ExchangeTransactionDependencies component;

        private Builder() {
        }

        public Builder setComponent(ExchangeTransactionDependencies component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public CashoutCardComponent build() {
            Preconditions.checkBuilderRequirement(component, ExchangeTransactionDependencies.class);
            return new DaggerCashoutCardComponent(component);
        }
    }

    /**
     * Order matters: each factory call reads provider fields assigned on the lines above it, so
     * moving a factory call ahead of the suppliers it uses would pass it null.
     */
    private void initialize(final ExchangeTransactionDependencies component) {
        this.settingsProvider = new ThreadExecutorSupplier(component);
        this.accountProvider = new PostExecutionThreadSupplier(component);
        this.exchangeProvider = new ExchangeRepositorySupplier(component);
        // The order use case is built from the two threading suppliers and the exchange repository
        // supplier.
        this.exchangePresenterProvider = OrderFactory.create(
                settingsProvider, accountProvider, exchangeProvider);
        this.transactionProvider = new TransactionRepositorySupplier(component);
        // The payment use case takes the transaction repository first, then the same two threading
        // suppliers.
        this.transactionPresenterProvider = TransactionBaseAltFactory.create(
                transactionProvider, settingsProvider, accountProvider);
        // Both use cases feed a single DominimCashoutPresenter2 provider.
        this.currencyUseCaseProvider = ExchangeTransactionFactory.create(
                exchangePresenterProvider, transactionPresenterProvider);
        // the presenter implementation is exposed through its contract type
        this.currencyPresenterProvider = DoubleCheck.provider((Provider) currencyUseCaseProvider);
        this.contextProvider = new ContextSupplier(component);
        // The dialog helper provider depends only on the context supplier and is not memoised at
        // this level.
        this.resourceProvider = ContextFactory.create(contextProvider);
    }

    @Override
    public void inject(CashoutCardBlankController cashoutCardBlankController) {
        injectView(cashoutCardBlankController);
    }

    private CashoutCardBlankController injectView(CashoutCardBlankController instance) {
        // Injected first, so a null router from getNavigator fails only after the controller
        // already holds its presenter.
        BaseFragmentInjector.injectPresenter(instance, currencyPresenterProvider.get());
        // DoubleCheck.lazy makes a new Lazy for each injection; the dialog helper is built when
        // the controller first calls get on it and is then kept by that Lazy, so two injected
        // controllers end up with separate helpers.
        ProviderMembersInjector.injectProvider(instance, DoubleCheck.lazy(resourceProvider));
        // The router is fetched now, not lazily, so a missing router surfaces during injection.
        ProviderMembersInjector.injectNavigator(instance, getNavigator());
        return instance;
    }

    private ScreenRouter getNavigator() {
        // Read from the dependencies on every injection, with the same null check the suppliers
        // use.
        ScreenRouter screenRouter = component.getNavigator();
        Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");

        return screenRouter;
    }

    /**
     * Holds the dependencies and calls getThreadExecutor on every get, with no caching, so each
     * use case created through the factories sees whatever the dependencies return at that moment.
     */
    private static class ThreadExecutorSupplier implements Provider<ThreadExecutor> {
        private final ExchangeTransactionDependencies component;

        ThreadExecutorSupplier(ExchangeTransactionDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor threadExecutor = component.getThreadExecutor();
            Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");

            return threadExecutor;
        }
    }

    /**
     * Calls getPostExecutionThread on each get and throws NullPointerException if it returns null.
     */
    private static class PostExecutionThreadSupplier implements Provider<PostExecutionThread> {
        private final ExchangeTransactionDependencies component;

        PostExecutionThreadSupplier(ExchangeTransactionDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread postExecutionThread = component.getPostExecutionThread();
            Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");

            return postExecutionThread;
        }
    }

    /**
     * Reads getExchangeApi on each get; used only by the order use case.
     */
    private static class ExchangeRepositorySupplier implements Provider<ExchangeRepository> {
        private final ExchangeTransactionDependencies component;

        ExchangeRepositorySupplier(ExchangeTransactionDependencies component) {
            this.component = component;
        }

        @Override
        public ExchangeRepository get() {
            ExchangeRepository exchangeRepository = component.getExchangeApi();
            Preconditions.checkNotNull(exchangeRepository, "Cannot return null from a non-@Nullable component method");

            return exchangeRepository;
        }
    }

    /**
     * Reads getTransactionApi on each get; used only by the payment use case.
     */
    private static class TransactionRepositorySupplier implements Provider<TransactionRepository> {
        private final ExchangeTransactionDependencies component;

        TransactionRepositorySupplier(ExchangeTransactionDependencies component) {
            this.component = component;
        }

        @Override
        public TransactionRepository get() {
            TransactionRepository transactionRepository = component.getTransactionApi();
            Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");

            return transactionRepository;
        }
    }

    /**
     * Reads getContext on each get; used only by the dialog helper provider, so the context is
     * requested only when the controller first asks for its helper.
     */
    private static class ContextSupplier implements Provider<Context> {
        private final ExchangeTransactionDependencies component;

        ContextSupplier(ExchangeTransactionDependencies component) {
            this.component = component;
        }

        @Override
        public Context get() {
            Context context = component.getContext();
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");

            return context;
        }
    }
}
