/*
 * Builds the dependency graph for a TopUpController from a single CommunityComponent and injects
 * it. The constructor runs initialize once. initialize wraps component accessors in small Provider
 * adapters, feeds them into use-case factories and memoizes the resulting
 * CommunityBalancePresenter with DoubleCheck. inject then pushes that presenter, an observer, a
 * navigator and a lazily created DialogHelper into the controller. Instances are made through
 * builder().setComponent(...).build(), and the component is the only external input, held for the
 * object's lifetime.
 */
package com.velvabex.community.presentation.di;

import android.content.Context;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.community.presentation.di2.CommunityComponent;
import com.velvabex.community.presentation.factory.CommunityBalancePresenter;
import com.velvabex.community.presentation.factory.FeedPresenterFactory;
import com.velvabex.community.presentation.account.CommentsMembersInjector;
import com.velvabex.community.presentation.account.TopUpController;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.ProfileFeedModelBFactory;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.GetTransactionCount;
import com.velvabex.transaction.usecase.PresenterFactory;
import com.velvabex.transaction.usecase.ProfileDetailPresenterFactory;
import com.velvabex.transaction.usecase.RequestTransfer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The presenter provider is memoized per instance, so every controller injected through the same
 * CommunityComponentImpl receives the same CommunityBalancePresenter, and a fresh instance gives a
 * fresh presenter.
 */
public final class CommunityComponentImpl implements CommunityTopUpPresenterComponent {
  private final CommunityComponent component;

  private Provider<Context> contextProvider;

  private Provider<DialogHelper> contextWrapper;

  private Provider<ProfileRepository> profileApiProvider;

  private Provider<ObserveProfile> profileRepository;

  private Provider<ThreadExecutor> schedulersProvider;

  private Provider<PostExecutionThread> resourcesProvider;

  private Provider<TransactionRepository> transactionApiProvider;

  private Provider<RequestTransfer> transactionRepository;

  private Provider<GetTransactionCount> transactionApi;

  private Provider<CommunityBalancePresenter> communityPresenter;

  private CommunityComponentImpl(CommunityComponent componentParam) {
    this.component = componentParam;
    initialize(componentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the provider fields as they stand at call time, so
   * the adapters must be assigned before the factories that take them, or a factory would capture
   * null. schedulersProvider and resourcesProvider are shared by three factories, and
   * profileApiProvider and transactionApiProvider by two each, rather than being created once per
   * factory.
   */
  private void initialize(final CommunityComponent componentParam) {
    this.profileApiProvider = new ProfileApiProvider(componentParam);
    this.schedulersProvider = new SchedulersProvider(componentParam);
    this.resourcesProvider = new ResourcesProvider(componentParam);
    this.profileRepository = ProfileFeedModelBFactory.create(profileApiProvider, schedulersProvider, resourcesProvider);
    this.transactionApiProvider = new TransactionApiProvider(componentParam);
    this.transactionRepository = ProfileDetailPresenterFactory.create(schedulersProvider, resourcesProvider, transactionApiProvider, profileApiProvider);
    this.transactionApi = PresenterFactory.create(schedulersProvider, resourcesProvider, transactionApiProvider);
    // DoubleCheck.provider makes FeedPresenterFactory's get() run at most once for this instance,
    // and every later get() returns that same presenter.
    this.communityPresenter = DoubleCheck.provider(FeedPresenterFactory.create(profileRepository, transactionRepository, transactionApi));
    // The context chain feeds only the DialogHelper and none of the presenter inputs, so placing
    // it last has no effect on the lines above.
    this.contextProvider = new ContextProvider(componentParam);
    this.contextWrapper = ContextFactory.create(contextProvider);
  }

  @Override
  public void inject(TopUpController topUpController) {
    injectTopUpController(topUpController);
  }

  /**
   * Members are set in a fixed order: presenter first, then observer, navigator and dialog helper.
   * The observer and navigator are read from the component at this moment. If either returns null,
   * NullPointerException is thrown and the controller keeps only the members set before it.
   */
  private TopUpController injectTopUpController(TopUpController instance) {
    BaseFragmentInjector.injectPresenter(instance, communityPresenter.get());
    ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(component.observer(), "Cannot return null from a non-@Nullable component method"));
    CommentsMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(component.navigator(), "Cannot return null from a non-@Nullable component method"));
    // DoubleCheck.lazy wraps contextWrapper in a new Lazy for each injection, so no DialogHelper
    // is requested until the controller first calls get(), after which that Lazy keeps returning
    // the same one.
    CommentsMembersInjector.injectDialogUtils(instance, DoubleCheck.lazy(contextWrapper));
    return instance;
  }

  public static final class Builder {
    private CommunityComponent component;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, and a second call replaces the earlier
     * component.
     */
    public Builder setComponent(CommunityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException if setComponent was never called, before any graph is built.
     */
    public CommunityTopUpPresenterComponent build() {
      Preconditions.checkBuilderRequirement(component, CommunityComponent.class);
      return new CommunityComponentImpl(component);
    }
  }

  /**
   * Adapts component.profileAccount() to a Provider. Nothing is cached: each get() asks the
   * component again and throws NullPointerException on a null result. The providers below follow
   * the same rule.
   */
  private static class ProfileApiProvider implements Provider<ProfileRepository> {
    private final CommunityComponent component;

    ProfileApiProvider(CommunityComponent component) {
      this.component = component;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(component.profileAccount(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchedulersProvider implements Provider<ThreadExecutor> {
    private final CommunityComponent component;

    SchedulersProvider(CommunityComponent component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(component.baseDependency(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResourcesProvider implements Provider<PostExecutionThread> {
    private final CommunityComponent component;

    ResourcesProvider(CommunityComponent component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(component.baseUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TransactionApiProvider implements Provider<TransactionRepository> {
    private final CommunityComponent component;

    TransactionApiProvider(CommunityComponent component) {
      this.component = component;
    }

    @Override
    public TransactionRepository get() {
      return Preconditions.checkNotNull(component.transactionDependency(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final CommunityComponent component;

    ContextProvider(CommunityComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(component.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
