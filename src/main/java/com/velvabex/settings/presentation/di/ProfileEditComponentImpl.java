/*
 * Builds the objects that ProfileEditScreen needs from one SettingsAnalyticsDependencies instance.
 * initialize wires small adapter providers that read the profile, media, location-access and GDPR
 * repositories, the executor, the post-execution thread and the Context from that instance. These
 * feed factory providers for four use cases, which in turn feed the presenter provider. The
 * presenter provider is wrapped so that one presenter serves the whole component. inject then
 * fills the screen with the presenter, the window-bounds observer, the navigator, analytics, a new
 * PhotoDelegate and controller, and a lazily created dialog helper.
 */
package com.velvabex.settings.presentation.di;

import android.content.Context;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.gdpr.domain.usecase.GdprControllerFactory;
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationaccessflow.domain.usecase.LocationSyncFactory;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.photodelegate.intent.PhotoDelegate;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.settings.di.FeedFactory;
import com.velvabex.settings.di.UpdateProfilePhotoUseCase;
import com.velvabex.settings.presentation.contract.GenderSettingsView;
import com.velvabex.settings.presentation.di2.SettingsAnalyticsDependencies;
import com.velvabex.settings.presentation.mapper.ActionFactory;
import com.velvabex.settings.presentation.account.LocationSettingsFactory;
import com.velvabex.settings.presentation.account.ProfileEditPresenter;
import com.velvabex.settings.presentation.view.adapter.ProfileEditController;
import com.velvabex.settings.presentation.view.screens.ProfileEditMembersInjector;
import com.velvabex.settings.presentation.view.screens.ProfileEditScreen;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileEditComponentImpl implements ProfileEditComponent {
  private Provider<GetOwnProfileUseCase> profileUseCaseProvider;

  private Provider<UpdateProfilePhotoUseCase> updateProfilePhotoUseCaseProvider;

  private Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  private Provider<IsRuleAcceptedUseCase> isRuleAcceptedUseCaseProvider;

  private Provider<ProfileEditPresenter> profileEditPresenterProvider;

  private Provider<GenderSettingsView> adapterProvider;

  private Provider<DialogHelper> eventBusProvider;

  private Provider<ProfileRepository> profileProvider;

  private Provider<ThreadExecutor> executorProvider;

  private Provider<PostExecutionThread> schedulerProvider;

  private Provider<MediaRepository> mediaRepositoryProvider;

  private Provider<LocationAccessFlow> locationAccessFlowProvider;

  private Provider<GdprRepository> gdprRepositoryProvider;

  private Provider<Context> contextProvider;

  /**
   * Kept next to the providers because injectProfileEdit reads the observer, navigator and
   * analytics directly from it on every injection, not through provider fields.
   */
  private final SettingsAnalyticsDependencies component;

  /**
   * Private, so instances come only from Builder.build(), which has already refused a null
   * dependency object.
   */
  private ProfileEditComponentImpl(SettingsAnalyticsDependencies component) {

    this.component=component;
    initialize(component);
  }

  /**
   * The order of assignments matters. Each factory call receives the current values of provider
   * fields, so every adapter must be assigned before the line that passes it. Moving a factory
   * line above its inputs would hand it null. The adapter constructors only store the dependency
   * object and fetch nothing from it.
   */
  private void initialize(final SettingsAnalyticsDependencies component) {
    this.profileProvider = new ProfileProvider(component);
    this.executorProvider = new BaseDispatcherProvider(component);
    this.schedulerProvider = new BaseResourceProvider(component);
    // executorProvider and schedulerProvider are created once and shared by all four use case
    // factories.
    this.profileUseCaseProvider = GetOwnProfileUseCaseFactory.create(profileProvider, executorProvider, schedulerProvider);
    this.mediaRepositoryProvider = new MediaProvider(component);
    this.updateProfilePhotoUseCaseProvider = FeedFactory.create(mediaRepositoryProvider, profileProvider, executorProvider, schedulerProvider);
    this.locationAccessFlowProvider = new LocationAccessProvider(component);
    this.requestPermissionUseCaseProvider = LocationSyncFactory.create(locationAccessFlowProvider, executorProvider, schedulerProvider);
    this.gdprRepositoryProvider = new GdprProvider(component);
    this.isRuleAcceptedUseCaseProvider = GdprControllerFactory.create(gdprRepositoryProvider, executorProvider, schedulerProvider);
    // ActionFactory.getInstance() is passed as a value rather than through a provider field,
    // alongside the four use case providers.
    this.profileEditPresenterProvider = LocationSettingsFactory.create(profileUseCaseProvider, updateProfilePhotoUseCaseProvider, ActionFactory.getInstance(), requestPermissionUseCaseProvider, isRuleAcceptedUseCaseProvider);
    // the presenter is created once per component and handed out through its view contract
    this.adapterProvider = DoubleCheck.provider((Provider) profileEditPresenterProvider);
    // Assigned after the presenter chain because only the dialog helper provider on the next line
    // reads it.
    this.contextProvider = new ContextProvider(component);
    this.eventBusProvider = ContextFactory.create(contextProvider);
  }

  @Override
  public void inject(ProfileEditScreen screen) {
    injectProfileEdit(screen);
  }
  
  private ProfileEditScreen injectProfileEdit(ProfileEditScreen instance) {
    // The DoubleCheck wrapper asks the presenter provider only on its first get() and returns the
    // cached presenter on every later call.
    BaseFragmentInjector.inject(instance, adapterProvider.get());
    // The observer is fetched from the dependency object on each injection, with no caching in
    // this component. A null result throws NullPointerException.
    ObserverInjector.inject(instance, Preconditions.checkNotNull(component.getObserver(), "Cannot return null from a non-@Nullable component method"));
    ProfileEditMembersInjector.injectPhotoDelegate(instance, new PhotoDelegate());
    ProfileEditMembersInjector.injectController(instance, new ProfileEditController());
    ProfileEditMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    // DoubleCheck.lazy postpones asking eventBusProvider until the screen first calls get on the
    // wrapper, then keeps that DialogHelper for later calls. A new wrapper is made on each
    // injection.
    ProfileEditMembersInjector.injectSessionProvider(instance, DoubleCheck.lazy(eventBusProvider));
    ProfileEditMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  /**
   * Returns a fresh Builder. The dependency object must be supplied through component() before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }
  
  public static final class Builder {
    private SettingsAnalyticsDependencies component;
    
    private Builder() {
    }
  
    
    /**
     * Rejects null at once with NullPointerException. A second call replaces the earlier value.
     */
    public Builder component(SettingsAnalyticsDependencies component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
    
    
    /**
     * Throws IllegalStateException naming SettingsAnalyticsDependencies when component() was never
     * called. Otherwise it returns the component typed as the ProfileEditComponent interface.
     */
    public ProfileEditComponent build() {
      if (component == null) {
        throw new IllegalStateException(SettingsAnalyticsDependencies.class.getCanonicalName() + " must be set");
      }
      return new ProfileEditComponentImpl(component);
    }
  }

  /**
   * Each adapter class below holds the dependency object and fetches its value afresh on every
   * get(), with no caching. A null from the dependency object becomes a NullPointerException with
   * the shown message.
   */
  private static class ProfileProvider implements Provider<ProfileRepository> {
    private final SettingsAnalyticsDependencies component;

    ProfileProvider(SettingsAnalyticsDependencies component) {
      this.component = component;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(component.getProfileComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ThreadExecutor from getCoreComponent. This is the executor handed to every use
   * case factory.
   */
  private static class BaseDispatcherProvider implements Provider<ThreadExecutor> {
    private final SettingsAnalyticsDependencies component;

    BaseDispatcherProvider(SettingsAnalyticsDependencies component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(component.getCoreComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the PostExecutionThread from getBaseComponent. It is paired with the executor in each
   * use case factory call.
   */
  private static class BaseResourceProvider implements Provider<PostExecutionThread> {
    private final SettingsAnalyticsDependencies component;

    BaseResourceProvider(SettingsAnalyticsDependencies component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(component.getBaseComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This nested MediaProvider is declared in this class, so the name here means this adapter over
   * getMediaComponent.
   */
  private static class MediaProvider implements Provider<MediaRepository> {
    private final SettingsAnalyticsDependencies component;

    MediaProvider(SettingsAnalyticsDependencies component) {
      this.component = component;
    }

    @Override
    public MediaRepository get() {
      return Preconditions.checkNotNull(component.getMediaComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationAccessProvider implements Provider<LocationAccessFlow> {
    private final SettingsAnalyticsDependencies component;

    LocationAccessProvider(SettingsAnalyticsDependencies component) {
      this.component = component;
    }

    @Override
    public LocationAccessFlow get() {
      return Preconditions.checkNotNull(component.getLocationAccessComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GdprProvider implements Provider<GdprRepository> {
    private final SettingsAnalyticsDependencies component;

    GdprProvider(SettingsAnalyticsDependencies component) {
      this.component = component;
    }

    @Override
    public GdprRepository get() {
      return Preconditions.checkNotNull(component.getGdprComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getContext on each get(). Its only consumer is the dialog helper factory set up in
   * initialize.
   */
  private static class ContextProvider implements Provider<Context> {
    private final SettingsAnalyticsDependencies component;

    ContextProvider(SettingsAnalyticsDependencies component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
