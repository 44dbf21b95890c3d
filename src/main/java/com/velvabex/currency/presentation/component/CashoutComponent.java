/*
 * Supplies CashoutSellersFragment with its presenter, activity observer, navigator and list
 * controller, all drawn from one ProfileTransactionDependencies object through Dagger providers.
 * initialize builds the provider chain once. Adapters that read the profile repository, thread
 * executor, post-execution thread and transaction repository feed three use-case factories, and
 * those factories plus a profile mapper feed the presenter factory. The presenter provider is
 * wrapped in DoubleCheck, so the first inject builds the presenter and later injects through the
 * same component reuse it. A component can only be made through builder(), whose build refuses to
 * run until setComponent has been called.
 */
package com.velvabex.currency.presentation.component;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.currency.presentation.contract.RecipientSearchView;
import com.velvabex.currency.presentation.dependencies.ProfileTransactionDependencies;
import com.velvabex.currency.presentation.mapper.ProfileDetailMapperFactory;
import com.velvabex.currency.presentation.presenter.CashoutProfilesPresenter;
import com.velvabex.currency.presentation.presenter.CurrencyPresenterDependencyFactory;
import com.velvabex.currency.presentation.dominim.cashout.CashoutSellersFragment;
import com.velvabex.currency.presentation.dominim.cashout.CashoutSellersMembersInjector;
import com.velvabex.currency.presentation.view.adapter.CashoutSellersController;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetProfileFeedUseCase;
import com.velvabex.profile.domain.usecase.GetProfileFeedUseCaseFactory;
import com.velvabex.profile.usecase.GetSelfUserId;
import com.velvabex.profile.domain.usecase.GetSelfUserIdFactory;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.SelfNominateUseCase;
import com.velvabex.transaction.usecase.TransactionProfileBaseFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class CashoutComponent implements CashoutSellComponent {
  private Provider<ProfileRepository> profileApiProvider;

  private Provider<ThreadExecutor> primaryBaseProvider;

  private Provider<PostExecutionThread> secondaryBaseProvider;

  private Provider<GetProfileFeedUseCase> cashoutSellersProvider;

  private Provider<TransactionRepository> transactionApiProvider;

  private Provider<SelfNominateUseCase> cashoutPresenterFactory;

  private Provider<GetSelfUserId> sellersPresenterFactory;

  private Provider<CashoutProfilesPresenter> cashoutPresenterProvider;

  /**
   * Memoized presenter provider. It is the only provider that injectCashoutView reads directly;
   * the other providers exist to feed it.
   */
  private Provider<RecipientSearchView> cashoutAdapterProvider;

  /**
   * Kept after initialize because injectCashoutView reads the observer and navigator straight from
   * it on every inject, not through cached providers.
   */
  private final ProfileTransactionDependencies component;

  private CashoutComponent(ProfileTransactionDependencies component) {
    this.component = component;
    // Must run in the constructor, because injectCashoutView dereferences cashoutAdapterProvider
    // and would throw NullPointerException if the fields were still unset.
    initialize(component);
  }

  public static CashoutComponentBuilder builder() {
    return new CashoutComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProfileTransactionDependencies component) {
    this.profileApiProvider = new CashoutComponent.ProfileApiProvider(component);
    this.primaryBaseProvider = new CashoutComponent.PrimaryBaseProvider(component);
    this.secondaryBaseProvider = new CashoutComponent.SecondaryBaseProvider(component);
    this.cashoutSellersProvider =
        GetProfileFeedUseCaseFactory.create(this.profileApiProvider, this.primaryBaseProvider, this.secondaryBaseProvider);
    this.transactionApiProvider = new CashoutComponent.TransactionApiProvider(component);
    this.cashoutPresenterFactory =
        TransactionProfileBaseFactory.create(this.transactionApiProvider, this.profileApiProvider, this.primaryBaseProvider, this.secondaryBaseProvider);
    this.sellersPresenterFactory =
        GetSelfUserIdFactory.create(this.profileApiProvider, this.primaryBaseProvider, this.secondaryBaseProvider);
    // The mapper provider is passed inline and is not kept in a field.
    this.cashoutPresenterProvider = CurrencyPresenterDependencyFactory.create(this.cashoutSellersProvider, ProfileDetailMapperFactory.create(), this.cashoutPresenterFactory, this.sellersPresenterFactory);
    // the presenter is exposed through its view contract, hence the raw provider
    this.cashoutAdapterProvider = DoubleCheck.provider((Provider) this.cashoutPresenterProvider);
  }

  /**
   * Fills the fragment's fields in a fixed order and returns the same instance. The presenter
   * comes from the memoized provider, so two fragments injected by one component share it, while
   * each fragment gets its own new CashoutSellersController. Observer and navigator are fetched
   * anew each time. If the dependencies return null, checkNotNull throws NullPointerException with
   * the given message, and fields injected before that point stay set.
   */
  private CashoutSellersFragment injectCashoutView(CashoutSellersFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, cashoutAdapterProvider.get());
    ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(component.getActivityObserver(), "Cannot return null from a non-@Nullable component method"));
    CashoutSellersMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    CashoutSellersMembersInjector.injectController(instance, new CashoutSellersController());
    return instance;
  }

  @Override
  public void inject(CashoutSellersFragment fragment) {
    injectCashoutView(fragment);
  }

  public static final class CashoutComponentBuilder {
    private ProfileTransactionDependencies component;

    private CashoutComponentBuilder() {
    }

    /**
     * A null argument fails at once with NullPointerException; calling again replaces the earlier
     * value.
     */
    public CashoutComponentBuilder setComponent(ProfileTransactionDependencies component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException if setComponent was never called. Each successful build yields
     * a new component with its own presenter cache.
     */
    public CashoutSellComponent build() {
      Preconditions.checkBuilderRequirement(component, ProfileTransactionDependencies.class);
      return new com.velvabex.currency.presentation.component.CashoutComponent(component);
    }
  }

  /**
   * Reads the repository from the dependencies on every get instead of caching it, so whatever the
   * dependencies return at that moment is used. The other three adapters below follow the same
   * pattern for their own getter.
   */
  private static class ProfileApiProvider implements Provider<ProfileRepository> {
    private final ProfileTransactionDependencies component;

    ProfileApiProvider(ProfileTransactionDependencies component) {
      this.component = component;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(component.getProfileApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PrimaryBaseProvider implements Provider<ThreadExecutor> {
    private final ProfileTransactionDependencies baseDependencies;

    PrimaryBaseProvider(ProfileTransactionDependencies baseDependencies) {
      this.baseDependencies = baseDependencies;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(baseDependencies.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SecondaryBaseProvider implements Provider<PostExecutionThread> {
    private final ProfileTransactionDependencies baseDependencies;

    SecondaryBaseProvider(ProfileTransactionDependencies baseDependencies) {
      this.baseDependencies = baseDependencies;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(baseDependencies.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TransactionApiProvider implements Provider<TransactionRepository> {
    private final ProfileTransactionDependencies component;

    TransactionApiProvider(ProfileTransactionDependencies component) {
      this.component = component;
    }

    @Override
    public TransactionRepository get() {
      return Preconditions.checkNotNull(component.getTransactionApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
