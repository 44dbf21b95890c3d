/*
 * Wires a cached presenter for DominimExchangeView and injects it, together with a window-bounds
 * observer and a router, into each view passed to inject(). initialize() builds a provider chain
 * once. Four adapters read executors and repositories from the single
 * ProfileTransactionAltDependencies object, ProfilePresenterFactory combines them into the
 * GetOrder provider, UserFactory builds the presenter provider from that, and DoubleCheck caches
 * the result. Because of that cache, every view injected by one instance of this component
 * receives the same presenter object. The observer and router, by contrast, are re-read from the
 * dependencies on each injection.
 */
package com.velvabex.currency.presentation.component;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.currency.presentation.contract.CurrencyTransactionItemPresenterContract;
import com.velvabex.currency.presentation.dependencies.ProfileTransactionAltDependencies;
import com.velvabex.currency.presentation.factory.transaction.ExchangeOrderPresenter;
import com.velvabex.currency.presentation.factory.transaction.UserFactory;
import com.velvabex.currency.presentation.misc.injection.DominimExchangeView;
import com.velvabex.currency.presentation.misc.injection.MiscNavigatorMembersInjector3;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.GetOrder;
import com.velvabex.transaction.usecase.ProfilePresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyFeatureComponent implements ExchangeComponent2 {
  /**
   * Like the other three adapter fields, this re-reads its value from the dependencies on each
   * get() and keeps nothing.
   */
  private Provider<ThreadExecutor> schedulerProvider;

  private Provider<PostExecutionThread> resourceProvider;

  private Provider<ProfileRepository> profileProvider;

  private Provider<TransactionRepository> transactionProvider;

  /**
   * Holds the GetOrder provider despite its name; its only consumer is the presenter factory.
   */
  private Provider<GetOrder> transactionRepository;

  private Provider<ExchangeOrderPresenter> presenterFactory;

  /**
   * Memoizing wrapper around presenterFactory: the first get() builds the presenter, and every
   * later call returns that same instance.
   */
  private Provider<CurrencyTransactionItemPresenterContract> adapter;

  private final ProfileTransactionAltDependencies component;

  /**
   * The field is stored before initialize() runs; injectView later reads the observer and router
   * through it.
   */
  private CurrencyFeatureComponent(ProfileTransactionAltDependencies profileTransactionAltDependencies) {
    this.component = profileTransactionAltDependencies;
    initialize(profileTransactionAltDependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ProfileTransactionAltDependencies profileTransactionAltDependencies) {
    this.schedulerProvider = new SchedulerProvider(profileTransactionAltDependencies);
    this.resourceProvider = new ResourceProvider(profileTransactionAltDependencies);
    this.profileProvider = new ProfileProvider(profileTransactionAltDependencies);
    this.transactionProvider = new TransactionProvider(profileTransactionAltDependencies);
    // Order matters: the four adapter fields are read as arguments here, so they must be assigned
    // above this call or null would be passed in.
    this.transactionRepository =
        ProfilePresenterFactory.create(
            schedulerProvider, resourceProvider, profileProvider, transactionProvider);
    this.presenterFactory = UserFactory.create(transactionRepository);
    // DoubleCheck.provider makes the presenter one per component instance, created lazily and
    // safely under concurrent first calls.
    this.adapter = DoubleCheck.provider((Provider) presenterFactory);
  }

  @Override
  public void inject(DominimExchangeView dominimExchangeView) {
    injectView(dominimExchangeView);
  }

  /**
   * Members are set in a fixed order: presenter, then observer, then router. If the router getter
   * returns null, the NullPointerException comes after the presenter and observer are already on
   * the instance.
   */
  private DominimExchangeView injectView(DominimExchangeView instance) {
    BaseFragmentInjector.injectPresenter(instance, adapter.get());
    WindowBoundsDispatcher observer = component.getActivityObserver();
    Preconditions.checkNotNull(observer, "Cannot return null from a non-@Nullable component method");
    ObserverInjector.injectObserver(
        instance,
        observer);
    ScreenRouter navigator = component.getNavigator();
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
    MiscNavigatorMembersInjector3.injectNavigator(
        instance,
        navigator);
    return instance;
  }

  public static final class Builder {
    private ProfileTransactionAltDependencies component;

    private Builder() {}

    /**
     * Rejects null immediately with NullPointerException; calling it again replaces the stored
     * dependencies.
     */
    public Builder setComponent(ProfileTransactionAltDependencies profileTransactionAltDependencies) {
      component = Preconditions.checkNotNull(profileTransactionAltDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException when setComponent was never called; callers see only the
     * ExchangeComponent2 interface.
     */
    public ExchangeComponent2 build() {
      Preconditions.checkBuilderRequirement(component, ProfileTransactionAltDependencies.class);
      return new CurrencyFeatureComponent(component);
    }
  }

  /**
   * Adapts getProfileApi to a Provider, checking for null on every get(). The resource, scheduler
   * and transaction adapters below follow the same pattern with their own getter.
   */
  private static class ProfileProvider implements Provider<ProfileRepository> {
    private final ProfileTransactionAltDependencies component;

    ProfileProvider(ProfileTransactionAltDependencies component) {
      this.component = component;
    }

    @Override
    public ProfileRepository get() {
      ProfileRepository profileRepository = component.getProfileApi();
      Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
      return profileRepository;
    }
  }

  private static class ResourceProvider implements Provider<PostExecutionThread> {
    private final ProfileTransactionAltDependencies component;

    ResourceProvider(ProfileTransactionAltDependencies component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      PostExecutionThread postExecutionThread = component.getPostExecutionThread();
      Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
      return postExecutionThread;
    }
  }

  private static class SchedulerProvider implements Provider<ThreadExecutor> {
    private final ProfileTransactionAltDependencies component;

    SchedulerProvider(ProfileTransactionAltDependencies component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      ThreadExecutor threadExecutor = component.getThreadExecutor();
      Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
      return threadExecutor;
    }
  }

  private static class TransactionProvider implements Provider<TransactionRepository> {
    private final ProfileTransactionAltDependencies component;

    TransactionProvider(ProfileTransactionAltDependencies component) {
      this.component = component;
    }

    @Override
    public TransactionRepository get() {
      TransactionRepository transactionRepository = component.getTransactionApi();
      Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
      return transactionRepository;
    }
  }
}
