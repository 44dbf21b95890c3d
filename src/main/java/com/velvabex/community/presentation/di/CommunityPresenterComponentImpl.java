/*
 * Builds the dependency graph for a TopUpSuccessController from a CommunityBaseComponent and
 * injects it. initialize adapts three component accessors into providers, turns them into a
 * GetProfileList provider and memoizes the CommunityAccountsPresenter built from it. inject then
 * sets that presenter, an observer and a navigator on the controller. Instances are made through
 * builder().setComponent(...).build().
 */
package com.velvabex.community.presentation.di;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.community.presentation.di2.CommunityBaseComponent;
import com.velvabex.community.presentation.factory.CommentListFactory;
import com.velvabex.community.presentation.factory.CommunityAccountsPresenter;
import com.velvabex.community.presentation.account.ProfileMembersInjector;
import com.velvabex.community.presentation.account.TopUpSuccessController;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetProfileList;
import com.velvabex.profile.domain.usecase.GetProfileListFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityPresenterComponentImpl implements CommunityTopUpSuccessComponent {
  private final CommunityBaseComponent component;

  private Provider<ProfileRepository> profileApiProvider;

  private Provider<GetProfileList> profileRepository;

  private Provider<ThreadExecutor> schedulersProvider;

  private Provider<PostExecutionThread> resourcesProvider;

  private Provider<CommunityAccountsPresenter> communityPresenter;

  private CommunityPresenterComponentImpl(CommunityBaseComponent componentParam) {
    this.component = componentParam;
    initialize(componentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three adapters must be assigned before GetProfileListFactory.create reads them, because it
   * receives the field values at call time; moving the factory call above them would hand it null
   * providers.
   */
  private void initialize(final CommunityBaseComponent componentParam) {
    this.profileApiProvider = new ProfileApiProvider(componentParam);
    this.schedulersProvider = new SchedulersProvider(componentParam);
    this.resourcesProvider = new ResourcesProvider(componentParam);
    this.profileRepository = GetProfileListFactory.create(profileApiProvider, schedulersProvider, resourcesProvider);
    // Wrapped in DoubleCheck so that one CommunityAccountsPresenter is built on first use and then
    // returned to every controller injected through this instance.
    this.communityPresenter = DoubleCheck.provider(CommentListFactory.create(profileRepository));
  }

  @Override
  public void inject(TopUpSuccessController topUpSuccessController) {
    injectTopUpSuccessController(topUpSuccessController);
  }

  /**
   * The presenter is set first. The observer and navigator are fetched from the component on each
   * injection, and a null from either throws NullPointerException, leaving the controller partly
   * injected.
   */
  private TopUpSuccessController injectTopUpSuccessController(TopUpSuccessController instance) {
    BaseFragmentInjector.injectPresenter(instance, communityPresenter.get());
    ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(component.observer(), "Cannot return null from a non-@Nullable component method"));
    ProfileMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(component.navigator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private CommunityBaseComponent component;

    private Builder() {
    }

    public Builder setComponent(CommunityBaseComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Fails with IllegalStateException when no component was set; setComponent itself already
     * rejects null with NullPointerException.
     */
    public CommunityTopUpSuccessComponent build() {
      Preconditions.checkBuilderRequirement(component, CommunityBaseComponent.class);
      return new CommunityPresenterComponentImpl(component);
    }
  }

  /**
   * Adapts component.profileAccount() to a Provider without caching: every get() queries the
   * component again and throws NullPointerException on null. SchedulersProvider and
   * ResourcesProvider below do the same for baseDependency() and baseUtils().
   */
  private static class ProfileApiProvider implements Provider<ProfileRepository> {
    private final CommunityBaseComponent component;

    ProfileApiProvider(CommunityBaseComponent component) {
      this.component = component;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(component.profileAccount(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchedulersProvider implements Provider<ThreadExecutor> {
    private final CommunityBaseComponent component;

    SchedulersProvider(CommunityBaseComponent component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(component.baseDependency(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResourcesProvider implements Provider<PostExecutionThread> {
    private final CommunityBaseComponent component;

    ResourcesProvider(CommunityBaseComponent component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(component.baseUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
