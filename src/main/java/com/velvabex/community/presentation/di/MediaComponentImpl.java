/*
 * Builds the dependency graph for a NewCommunityAvatarController from a CommunityMediaComponent
 * and injects it. initialize adapts six component accessors into providers and combines them into
 * RequestPermissionUseCase, UpdateProfileAvatar and ConnectCommunitySession providers. It then
 * memoizes the CreateCommunityAccountPresenter built from those three. inject sets the presenter,
 * an observer, a new PhotoDelegate and a lazily created DialogHelper on the controller. Instances
 * are made through builder().setComponent(...).build().
 */
package com.velvabex.community.presentation.di;

import android.content.Context;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.community.presentation.di2.CommunityMediaComponent;
import com.velvabex.community.presentation.factory.CreateCommunityAccountPresenter;
import com.velvabex.community.presentation.factory.PermissionPresenterFactory;
import com.velvabex.community.presentation.account.NewCommunityAvatarController;
import com.velvabex.community.presentation.account.PhotoMembersInjector;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationaccessflow.domain.usecase.LocationSyncFactory;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.photodelegate.intent.PhotoDelegate;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.ConnectCommunitySession;
import com.velvabex.profile.usecase.ProfileLocationModelBFactory;
import com.velvabex.profile.usecase.ProfileSettingsModelBFactory;
import com.velvabex.profile.usecase.UpdateProfileAvatar;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance yields one presenter: every controller injected through it shares that presenter
 * but gets its own PhotoDelegate and its own DialogHelper Lazy.
 */
public final class MediaComponentImpl implements CreateCommunityAvatarComponent {
  private final CommunityMediaComponent component;

  private Provider<Context> contextProvider;

  private Provider<DialogHelper> contextWrapper;

  private Provider<ProfileRepository> profileApiProvider;

  private Provider<ConnectCommunitySession> profileService;

  private Provider<UpdateProfileAvatar> profileRepository;

  private Provider<ThreadExecutor> schedulersProvider;

  private Provider<LocationAccessFlow> locationAccessProvider;

  private Provider<PostExecutionThread> resourcesProvider;

  private Provider<MediaRepository> mediaProvider;

  private Provider<RequestPermissionUseCase> locationAccessFlow;

  private Provider<CreateCommunityAccountPresenter> mediaPresenter;

  private MediaComponentImpl(CommunityMediaComponent componentParam) {
    this.component = componentParam;
    initialize(componentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Adapters are assigned before each factory that reads them, because the factories receive the
   * field values at call time and would otherwise get null. schedulersProvider and
   * resourcesProvider go into all three use-case factories, profileApiProvider into two, and
   * mediaProvider and locationAccessProvider into one each.
   */
  private void initialize(final CommunityMediaComponent componentParam) {
    this.locationAccessProvider = new LocationAccessProvider(componentParam);
    this.schedulersProvider = new SchedulersProvider(componentParam);
    this.resourcesProvider = new ResourcesProvider(componentParam);
    this.locationAccessFlow = LocationSyncFactory.create(locationAccessProvider, schedulersProvider, resourcesProvider);
    this.profileApiProvider = new ProfileApiProvider(componentParam);
    this.mediaProvider = new MediaProvider(componentParam);
    // The field named profileRepository holds the UpdateProfileAvatar provider, built from the
    // profile and media providers plus schedulersProvider and resourcesProvider. profileService
    // holds ConnectCommunitySession, built the same way but without the media provider.
    this.profileRepository = ProfileLocationModelBFactory.create(profileApiProvider, mediaProvider, schedulersProvider, resourcesProvider);
    this.profileService = ProfileSettingsModelBFactory.create(profileApiProvider, schedulersProvider, resourcesProvider);
    // DoubleCheck makes PermissionPresenterFactory's get() run at most once for this instance, and
    // later calls return the cached presenter.
    this.mediaPresenter = DoubleCheck.provider(PermissionPresenterFactory.create(locationAccessFlow, profileRepository, profileService));
    // The context chain feeds only the DialogHelper and none of the use cases, so it can safely
    // follow them in this sequence.
    this.contextProvider = new ContextProvider(componentParam);
    this.contextWrapper = ContextFactory.create(contextProvider);
  }

  @Override
  public void inject(NewCommunityAvatarController newCommunityAvatarController) {
    injectNewCommunityAvatarController(newCommunityAvatarController);
  }

  /**
   * The presenter comes first, then the observer, PhotoDelegate and dialog helper. The observer is
   * read from the component on every injection, and a null there throws NullPointerException with
   * only the presenter set. Unlike the other members, the PhotoDelegate is constructed directly
   * here, so each injection creates a new one.
   */
  private NewCommunityAvatarController injectNewCommunityAvatarController(
      NewCommunityAvatarController instance) {
    BaseFragmentInjector.injectPresenter(instance, mediaPresenter.get());
    ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(component.observer(), "Cannot return null from a non-@Nullable component method"));
    PhotoMembersInjector.injectPhotoDelegate(instance, new PhotoDelegate());
    // Each injection gets a new Lazy over contextWrapper. No DialogHelper is requested until the
    // controller first calls get(), after which that Lazy keeps returning it.
    PhotoMembersInjector.injectDialogUtils(instance, DoubleCheck.lazy(contextWrapper));
    return instance;
  }

  public static final class Builder {
    private CommunityMediaComponent component;

    private Builder() {
    }

    public Builder setComponent(CommunityMediaComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException if setComponent was skipped; setComponent itself throws
     * NullPointerException for null.
     */
    public CreateCommunityAvatarComponent build() {
      Preconditions.checkBuilderRequirement(component, CommunityMediaComponent.class);
      return new MediaComponentImpl(component);
    }
  }

  /**
   * Adapts component.locationAccessFlow() to a Provider. It caches nothing, so each get() asks the
   * component again and throws NullPointerException on a null result. The five adapters below
   * behave the same way for their own accessors.
   */
  private static class LocationAccessProvider implements Provider<LocationAccessFlow> {
    private final CommunityMediaComponent component;

    LocationAccessProvider(CommunityMediaComponent component) {
      this.component = component;
    }

    @Override
    public LocationAccessFlow get() {
      return Preconditions.checkNotNull(component.locationAccessFlow(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchedulersProvider implements Provider<ThreadExecutor> {
    private final CommunityMediaComponent component;

    SchedulersProvider(CommunityMediaComponent component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(component.baseDependency(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResourcesProvider implements Provider<PostExecutionThread> {
    private final CommunityMediaComponent component;

    ResourcesProvider(CommunityMediaComponent component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(component.baseUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfileApiProvider implements Provider<ProfileRepository> {
    private final CommunityMediaComponent component;

    ProfileApiProvider(CommunityMediaComponent component) {
      this.component = component;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(component.profileAccount(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MediaProvider implements Provider<MediaRepository> {
    private final CommunityMediaComponent component;

    MediaProvider(CommunityMediaComponent component) {
      this.component = component;
    }

    @Override
    public MediaRepository get() {
      return Preconditions.checkNotNull(component.mediaDependency(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final CommunityMediaComponent component;

    ContextProvider(CommunityMediaComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(component.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
