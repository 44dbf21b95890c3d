/*
 * Builds the wallet screen's object graph from one WalletDependencies and injects a WalletFragment
 * with it. Four small nested providers read the profile repository, thread executor,
 * post-execution thread and Context from the dependencies. The first three feed three profile use
 * case factories, whose providers WalletDataFactory combines into the presenter provider, and the
 * Context feeds a DialogHelper provider. initialize runs in the constructor, so all providers
 * exist before inject is called. inject then sets the presenter, observer, navigator, a
 * controller, a lazy DialogHelper and analytics on the fragment.
 */
package com.velvabex.wallet.di2;

import android.content.Context;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.ProfileBadgeModelBFactory;
import com.velvabex.profile.domain.usecase.SyncSelfProfileFactory;
import com.velvabex.profile.usecase.ProfileFeedModelBFactory;
import com.velvabex.profile.usecase.RelinkSocialSession;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.wallet.presentation.view.adapter.WalletController;
import com.velvabex.wallet.dashboard.WalletDataFactory;
import com.velvabex.wallet.di.dependencies.WalletDependencies;
import com.velvabex.wallet.view.WalletPresenter;
import com.velvabex.wallet.di.members.WalletFragment;
import com.velvabex.wallet.di.members.WalletMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWalletScreenComponent implements CommunityAccountWalletComponent {
  /**
   * Kept for inject, which reads the view observer, navigator and analytics straight from it
   * rather than through a provider.
   */
  private final WalletDependencies dependencies;

  private Provider<ProfileRepository> profileProvider;

  private Provider<ThreadExecutor> sessionManagerProvider;

  private Provider<PostExecutionThread> storageProvider;

  private Provider<ObserveProfile> transactionRepositoryProvider;

  private Provider<SyncSelfProfile> balanceUseCaseProvider;

  private Provider<RelinkSocialSession> walletDataProvider;

  /**
   * Fully qualified because the imported WalletPresenter from the view package already takes the
   * simple name.
   */
  private Provider<com.velvabex.wallet.dashboard.presenter.WalletPresenter> walletUseCaseProvider;

  private Provider<WalletPresenter> presenterProvider;

  private Provider<Context> contextProvider;

  private Provider<DialogHelper> viewProvider;

  private DaggerWalletScreenComponent(WalletDependencies dependenciesParam) {
    this.dependencies = dependenciesParam;
    initialize(dependenciesParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WalletDependencies dependenciesParam) {
    // These three adapters cache nothing: every get calls the matching WalletDependencies getter
    // again.
    this.profileProvider = new ProfileProvider(dependenciesParam);
    this.sessionManagerProvider = new SessionManagerProvider(dependenciesParam);
    this.storageProvider = new StorageProvider(dependenciesParam);
    // ProfileFeedModelBFactory, SyncSelfProfileFactory and ProfileBadgeModelBFactory each receive
    // the same three base providers.
    this.transactionRepositoryProvider = ProfileFeedModelBFactory.create(profileProvider, sessionManagerProvider, storageProvider);
    this.balanceUseCaseProvider = SyncSelfProfileFactory.create(profileProvider, sessionManagerProvider, storageProvider);
    this.walletDataProvider = ProfileBadgeModelBFactory.create(profileProvider, sessionManagerProvider, storageProvider);
    // The three use case providers combine here into a provider of the dashboard presenter.
    this.walletUseCaseProvider = WalletDataFactory.create(transactionRepositoryProvider, balanceUseCaseProvider, walletDataProvider);
    // The raw cast lets the dashboard WalletPresenter provider stand in as a WalletPresenter provider.
    // DoubleCheck keeps one presenter per component, shared by every injected fragment.
    this.presenterProvider = DoubleCheck.provider((Provider) walletUseCaseProvider);
    // This is the nested ContextProvider class below, which reads getContext from the
    // dependencies.
    this.contextProvider = new ContextProvider(dependenciesParam);
    this.viewProvider = ContextFactory.create(contextProvider);
  }

  @Override
  public void inject(WalletFragment walletFragment) {
    injectMembers(walletFragment);
  }

  private WalletFragment injectMembers(WalletFragment instance) {
    // The presenter is taken first, so its graph is built on the first inject call if it does not
    // exist yet.
    BaseFragmentInjector.inject(instance, presenterProvider.get());
    // These dependencies are read at injection time; a null observer, navigator or analytics
    // aborts inject with NullPointerException, possibly after earlier members were already set.
    ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(dependencies.getViewObserver(), "Cannot return null from a non-@Nullable component method"));
    WalletMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(dependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    // A fresh WalletController is created for each injection, unlike the shared presenter.
    WalletMembersInjector.injectWalletController(instance, new WalletController());
    // DoubleCheck.lazy wraps the DialogHelper provider in a new Lazy for each fragment; that Lazy
    // creates the helper on its first get and returns the same helper afterwards.
    WalletMembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewProvider));
    WalletMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private WalletDependencies dependencies;

    private Builder() {
    }

    public Builder setDependencies(WalletDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Fails fast when setDependencies was skipped, so no partly built component is returned.
     */
    public CommunityAccountWalletComponent build() {
      if (dependencies == null) {
        throw new IllegalStateException(WalletDependencies.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletScreenComponent(dependencies);
    }
  }

  /**
   * ProfileProvider, SessionManagerProvider, StorageProvider and ContextProvider share one shape:
   * each holds the dependencies and, on every get, calls one getter and rejects null.
   */
  private static class ProfileProvider implements Provider<ProfileRepository> {
    private final WalletDependencies dependencies;

    ProfileProvider(WalletDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(dependencies.getProfileComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionManagerProvider implements Provider<ThreadExecutor> {
    private final WalletDependencies dependencies;

    SessionManagerProvider(WalletDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ThreadExecutor get() {
      // getBaseComponent supplies the ThreadExecutor.
      return Preconditions.checkNotNull(dependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class StorageProvider implements Provider<PostExecutionThread> {
    private final WalletDependencies dependencies;

    StorageProvider(WalletDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PostExecutionThread get() {
      // getBaseApiComponent supplies the PostExecutionThread.
      return Preconditions.checkNotNull(dependencies.getBaseApiComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final WalletDependencies dependencies;

    ContextProvider(WalletDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
