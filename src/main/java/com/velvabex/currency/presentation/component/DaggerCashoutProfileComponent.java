/*
 * Builds the presenter and a lazy DialogHelper for a DominimExchangeController from a single
 * ContextProfileDependencies object. In initialize, five adapters over that object feed two use
 * cases. BalanceFactory builds one from the exchange and profile repositories, and
 * TransactionProfileBaseFifthFactory builds the other from the transaction and profile
 * repositories. A sixth adapter, for context, feeds the DialogHelper.
 * CurrencyPresenterStateFactory combines both use cases with a ProfileBinderFactory mapper and a
 * DominimCashoutMapperFactory mapper into the presenter, which DoubleCheck caches per component
 * instance. inject sets only the presenter and the lazy DialogHelper, and build requires the
 * dependency object.
 */
package com.velvabex.currency.presentation.component;

import android.content.Context;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.currency.presentation.contract.CurrencyHistoryPresenterContract;
import com.velvabex.currency.presentation.dependencies.ContextProfileDependencies;
import com.velvabex.currency.presentation.mapper.DominimCashoutMapperFactory;
import com.velvabex.currency.presentation.presenter.CurrencyPresenterStateFactory;
import com.velvabex.currency.presentation.presenter.DominimCashoutPresenter;
import com.velvabex.currency.presentation.dominim.cashout.DominimExchangeController;
import com.velvabex.currency.presentation.dominim.cashout.ProviderMembersInjector2;
import com.velvabex.exchange.factory.BalanceFactory;
import com.velvabex.exchange.factory.GetDominimCostWithProfileUseCase;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.presentation.mapper.ProfileBinderFactory;
import com.velvabex.profile.presentation.mapper.ProfileHelperFactory;
import com.velvabex.profile.presentation.mapper.ProfileViewModelMapper;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.CashoutDominim;
import com.velvabex.transaction.usecase.TransactionProfileBaseFifthFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCashoutProfileComponent implements CashoutSelectComponent {
  private Provider<ThreadExecutor> featureConfigProvider;

  private Provider<PostExecutionThread> sessionConfigProvider;

  private Provider<ExchangeRepository> exchangeRepositoryProvider;

  /**
   * Both use-case factories receive this same adapter, so the cost use case and the transaction
   * use case reach the profile repository through one path. The two executor providers are shared
   * the same way.
   */
  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<GetDominimCostWithProfileUseCase> exchangeProfileUseCaseProvider;

  /**
   * No DoubleCheck wraps this provider here. It is built from a ProfileHelperFactory provider that
   * takes no arguments, and it is passed directly to the presenter factory.
   */
  private Provider<ProfileViewModelMapper> profileViewModelProvider;

  private Provider<TransactionRepository> transactionRepositoryProvider;

  private Provider<CashoutDominim> transactionProfileUseCaseProvider;

  private Provider<DominimCashoutPresenter> profileCashoutPresenterFactory;

  /**
   * This is the cached form of profileCashoutPresenterFactory, so every controller injected by one
   * component instance receives the same presenter.
   */
  private Provider<CurrencyHistoryPresenterContract> profileCashoutViewModelProvider;

  private Provider<Context> contextProvider;

  private Provider<DialogHelper> resourceProvider;

  public static DaggerCashoutProfileComponent.DaggerCashoutProfileComponentBuilder builder() {
    return new DaggerCashoutProfileComponent.DaggerCashoutProfileComponentBuilder();
  }

  private DominimExchangeController injectFragment(
      DominimExchangeController instance) {
    // The adapters only stored the dependency object, so the repository and executor lookups
    // happen no earlier than this first get, which builds the presenter.
    BaseFragmentInjector.injectPresenter(instance, profileCashoutViewModelProvider.get());

    // The Lazy wrapper postpones the DialogHelper provider, and the context lookup behind it,
    // until the controller first calls get. Each inject creates its own Lazy.
    ProviderMembersInjector2.injectProvider(instance, DoubleCheck.lazy(resourceProvider));
    return instance;
  }

  /**
   * The dependency object is not kept in a field. Only the adapters created in initialize hold it,
   * which is enough because injectFragment reads nothing from it directly.
   */
  private DaggerCashoutProfileComponent(ContextProfileDependencies component) {
    initialize(component);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContextProfileDependencies component) {
    this.featureConfigProvider = new FeatureConfigProvider(component);
    this.sessionConfigProvider = new SessionConfigProvider(component);
    this.exchangeRepositoryProvider = new ExchangeRepositoryProvider(component);
    this.profileRepositoryProvider = new ProfileRepositoryProvider(component);
    // Order matters: both executor adapters and both repository adapters must be assigned before
    // BalanceFactory receives them. profileRepositoryProvider is reused by the transaction use
    // case on the next lines, so it must also precede that factory.
    this.exchangeProfileUseCaseProvider = BalanceFactory.create(featureConfigProvider, sessionConfigProvider, exchangeRepositoryProvider, profileRepositoryProvider);
    this.profileViewModelProvider = ProfileBinderFactory.create(ProfileHelperFactory.create());
    this.transactionRepositoryProvider = new TransactionRepositoryProvider(component);
    // This factory takes the two repositories first and the two executor providers after them,
    // unlike BalanceFactory, which takes the executors first.
    this.transactionProfileUseCaseProvider = TransactionProfileBaseFifthFactory.create(transactionRepositoryProvider, profileRepositoryProvider, featureConfigProvider, sessionConfigProvider);
    // The arguments follow CurrencyPresenterStateFactory.create: cost use case, profile mapper,
    // the DominimCashoutMapperFactory mapper, then transaction use case.
    this.profileCashoutPresenterFactory = CurrencyPresenterStateFactory.create(exchangeProfileUseCaseProvider, profileViewModelProvider, DominimCashoutMapperFactory.create(), transactionProfileUseCaseProvider);
    // The raw cast adapts Provider<DominimCashoutPresenter> to
    // Provider<CurrencyHistoryPresenterContract>, hence the unchecked suppression. DoubleCheck
    // makes the provider hand out one cached presenter.
    this.profileCashoutViewModelProvider = DoubleCheck.provider((Provider) profileCashoutPresenterFactory);
    this.contextProvider = new ContextProvider(component);
    // The context adapter and DialogHelper provider are assigned last because only injectFragment
    // uses them, through the Lazy.
    this.resourceProvider = ContextFactory.create(contextProvider);
  }

  @Override
  public void inject(DominimExchangeController fragment) {
    injectFragment(fragment);
  }

  public static final class DaggerCashoutProfileComponentBuilder {
    private ContextProfileDependencies component;

    public DaggerCashoutProfileComponent.DaggerCashoutProfileComponentBuilder setComponent(
        ContextProfileDependencies component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * setComponent already refuses null, so this catches only a builder whose setter was never
     * called. Each build returns a new component with its own cached presenter.
     */
    public CashoutSelectComponent build() {
      if (component == null) {
        throw new IllegalStateException(ContextProfileDependencies.class.getCanonicalName() + " must be set");
      }
      return new DaggerCashoutProfileComponent(component);
    }

    private DaggerCashoutProfileComponentBuilder() {
    }
  }

  /**
   * Each nested adapter wraps one ContextProfileDependencies getter as a Provider. It calls that
   * getter on every get, with no caching, and throws NullPointerException if the result is null.
   */
  private static class FeatureConfigProvider implements Provider<ThreadExecutor> {
    private final ContextProfileDependencies component;

    FeatureConfigProvider(ContextProfileDependencies component) {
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

  private static class SessionConfigProvider implements Provider<PostExecutionThread> {
    private final ContextProfileDependencies component;

    SessionConfigProvider(ContextProfileDependencies component) {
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

  private static class ExchangeRepositoryProvider implements Provider<ExchangeRepository> {
    private final ContextProfileDependencies component;

    ExchangeRepositoryProvider(ContextProfileDependencies component) {
      this.component = component;
    }

    @Override
    public ExchangeRepository get() {
      ExchangeRepository exchangeRepository = component.getExchangeApi();
      if (exchangeRepository == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return exchangeRepository;
    }
  }

  /**
   * This adapter reads getProfileApi. It is the only adapter here with no same-named counterpart
   * in DaggerCashoutOrdersComponent, and it feeds both use cases.
   */
  private static class ProfileRepositoryProvider implements Provider<ProfileRepository> {
    private final ContextProfileDependencies component;

    ProfileRepositoryProvider(ContextProfileDependencies component) {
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

  private static class TransactionRepositoryProvider implements Provider<TransactionRepository> {
    private final ContextProfileDependencies component;

    TransactionRepositoryProvider(ContextProfileDependencies component) {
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

  /**
   * Only resourceProvider uses this adapter, and injectFragment wraps that provider in a Lazy
   * without calling it, so injection itself never requests the context.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ContextProfileDependencies component;

    ContextProvider(ContextProfileDependencies component) {
      this.component = component;
    }

    @Override
    public Context get() {
      Context context = component.getContext();
      if (context == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return context;
    }
  }
}
