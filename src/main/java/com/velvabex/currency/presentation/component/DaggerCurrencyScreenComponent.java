/*
 * Builds the exchange-confirmation screen's object graph from one
 * NavigatorProfileTransactionDependencies object and injects it into DominimExchangeConfirmView.
 * The constructor runs initialize once. That chains four adapter providers, which read the
 * executors and repositories from the dependency, into providers for the GetOrder and
 * OrderExchange use cases and then into a presenter provider wrapped by DoubleCheck. Every view
 * injected through the same component therefore receives the same presenter, while the observer
 * and navigator are fetched fresh on each injection.
 */
package com.velvabex.currency.presentation.component;

import javax.inject.Provider;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.currency.presentation.contract.CurrencyLimitView;
import com.velvabex.currency.presentation.dependencies.NavigatorProfileTransactionDependencies;
import com.velvabex.currency.presentation.factory.transaction.ExchangeOrderConfirmPresenter;
import com.velvabex.currency.presentation.factory.transaction.UserMoneyFactory;
import com.velvabex.currency.presentation.misc.injection.MiscNavigatorMembersInjector;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.usecase.GetOrder;
import com.velvabex.transaction.usecase.OrderExchange;
import com.velvabex.transaction.usecase.ProfilePresenterFactory;
import com.velvabex.transaction.usecase.TransactionProfileBaseThirdFactory;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.DoubleCheck;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCurrencyScreenComponent implements ExchangeConfirmComponent {
    private Provider<PostExecutionThread> baseProvider;

    private Provider<ThreadExecutor> analyticsProvider;

    private Provider<ProfileRepository> profileProvider;

    private Provider<TransactionRepository> transactionServiceProvider;

    private Provider<GetOrder> transactionRepositoryProvider;

    private Provider<OrderExchange> transactionUseCaseProvider;

    private Provider<ExchangeOrderConfirmPresenter> currencyPresenterFactory;

    // Declared with the CurrencyLimitView type, while the factory it wraps produces
    // ExchangeOrderConfirmPresenter, so it is filled through a raw Provider cast.
    private Provider<CurrencyLimitView> currencyPresenterProvider;

    private final NavigatorProfileTransactionDependencies component;

    public static Builder builder() {
        return new Builder();
    }

    // Stores the dependency before initialize runs, because injectMembers later reads it directly
    // for the observer and navigator.
    private DaggerCurrencyScreenComponent(NavigatorProfileTransactionDependencies component) {
        this.component = component;
        initialize(component);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NavigatorProfileTransactionDependencies component) {
        // The four adapters must be assigned before the create calls below, because those calls
        // read the fields as arguments at that moment, and a field still unassigned would be
        // passed as null.
        this.analyticsProvider = new AnalyticsProvider(component);
        this.baseProvider = new BaseProvider(component);
        this.profileProvider = new ProfileProvider(component);
        this.transactionServiceProvider = new TransactionServiceProvider(component);
        // Argument order follows this factory's create signature: the ThreadExecutor,
        // PostExecutionThread, ProfileRepository and TransactionRepository providers.
        this.transactionRepositoryProvider = ProfilePresenterFactory.create(analyticsProvider, baseProvider, profileProvider, transactionServiceProvider);
        // The same four providers go in a different order here, matching this factory's own create
        // signature, so the two lines cannot be swapped in their arguments.
        this.transactionUseCaseProvider = TransactionProfileBaseThirdFactory.create(transactionServiceProvider, profileProvider, analyticsProvider, baseProvider);
        this.currencyPresenterFactory = UserMoneyFactory.create(transactionRepositoryProvider, transactionUseCaseProvider);
        // DoubleCheck memoises the first presenter it builds and returns it on every later get(),
        // so the presenter lives as long as this component instance.
        this.currencyPresenterProvider = DoubleCheck.provider((Provider) currencyPresenterFactory);
    }

    @Override
    public void inject(com.velvabex.currency.presentation.misc.injection.DominimExchangeConfirmView view) {
        injectMembers(view);
    }

    // Sets the presenter first, then the window-bounds observer, then the navigator. If the
    // dependency returns null for the observer, the view is left with a presenter but no observer
    // or navigator.
    private com.velvabex.currency.presentation.misc.injection.DominimExchangeConfirmView injectMembers(com.velvabex.currency.presentation.misc.injection.DominimExchangeConfirmView instance) {
        BaseFragmentInjector.injectPresenter(instance, currencyPresenterProvider.get());
        // Read on every injection rather than stored in a provider, so each view gets whatever the
        // dependency returns at injection time.
        WindowBoundsDispatcher observerDispatcher = component.getActivityObserver();
        if (observerDispatcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ObserverInjector.injectObserver(instance, observerDispatcher);
        ScreenRouter router = component.getNavigator();
        if (router == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        MiscNavigatorMembersInjector.injectNavigator(instance, router);
        return instance;
    }

    // Adapts the dependency's getThreadExecutor into a Provider, re-reading it on each get().
    private static class AnalyticsProvider implements Provider<ThreadExecutor> {
        private final NavigatorProfileTransactionDependencies component;

        AnalyticsProvider(NavigatorProfileTransactionDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor threadExecutor = component.getThreadExecutor();
            if (threadExecutor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return threadExecutor;
        }
    }

    // Supplies the PostExecutionThread to both use-case factories, again looked up on every get()
    // with a null guard.
    private static class BaseProvider implements Provider<PostExecutionThread> {
        private final NavigatorProfileTransactionDependencies component;

        BaseProvider(NavigatorProfileTransactionDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread postExecutionThread = component.getPostExecutionThread();
            if (postExecutionThread == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return postExecutionThread;
        }
    }

    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final NavigatorProfileTransactionDependencies component;

        ProfileProvider(NavigatorProfileTransactionDependencies component) {
            this.component = component;
        }

        @Override
        public ProfileRepository get() {
            ProfileRepository profileRepository = component.getProfileApi();
            if (profileRepository == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return profileRepository;
        }
    }

    // Wraps getTransactionApi so the use-case factories can pull the TransactionRepository lazily.
    private static class TransactionServiceProvider implements Provider<TransactionRepository> {
        private final NavigatorProfileTransactionDependencies component;

        TransactionServiceProvider(NavigatorProfileTransactionDependencies component) {
            this.component = component;
        }

        @Override
        public TransactionRepository get() {
            TransactionRepository transactionRepository = component.getTransactionApi();
            if (transactionRepository == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return transactionRepository;
        }
    }

    public static final class Builder {
        private NavigatorProfileTransactionDependencies component;

        private Builder() {
        }

        /**
         * Rejects null immediately, so a later build failure means setComponent was never called.
         */
        public Builder setComponent(NavigatorProfileTransactionDependencies component) {
            if (component == null) {
                throw new NullPointerException();
            }
            this.component = component;
            return this;
        }

        /**
         * Fails with an IllegalStateException that names the missing dependency type when
         * setComponent was skipped; otherwise it returns a new component, and with it a new shared
         * presenter, on each call.
         */
        public ExchangeConfirmComponent build() {
            if (component == null) {
                throw new IllegalStateException(NavigatorProfileTransactionDependencies.class.getCanonicalName() + " must be set");
            }
            return new DaggerCurrencyScreenComponent(component);
        }
    }
}
