/*
 * Builds the objects that RequestVerificationScreen needs from one SettingsFullDependencies
 * instance. initialize creates adapter providers for the location-access, GDPR, phonebook and
 * settings repositories, the executor, the post-execution thread and the Context. These feed
 * factory providers for four use cases: permission request, rule acceptance, contacts-page loading
 * and session closing. The use cases feed the FriendsPresenter provider, which is wrapped so one
 * presenter serves the whole component. inject then fills the screen with that presenter, the
 * window-bounds observer, analytics, the navigator, a new controller and a lazily created dialog
 * helper.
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
import com.velvabex.phonebook.repository2.PhonebookRepository;
import com.velvabex.phonebook.domain.usecase.LoadContactsPageFactory;
import com.velvabex.phonebook.usecases.LoadContactsPageUseCase;
import com.velvabex.settings.data.repository.SettingsRepository;
import com.velvabex.settings.di.CloseSessionUseCase;
import com.velvabex.settings.di.SyncFactory;
import com.velvabex.settings.presentation.contract.NotificationsView;
import com.velvabex.settings.presentation.di2.SettingsFullDependencies;
import com.velvabex.settings.presentation.mapper.SettingsStateFactory;
import com.velvabex.settings.presentation.account.FriendsPresenter;
import com.velvabex.settings.presentation.account.PhonebookSettingsFactory;
import com.velvabex.settings.presentation.view.adapter.RequestVerificationController;
import com.velvabex.settings.presentation.view.screens.RequestVerificationMembersInjector;
import com.velvabex.settings.presentation.view.screens.RequestVerificationScreen;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestVerificationComponentImpl implements RequestVerificationComponent {
  private Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  private Provider<IsRuleAcceptedUseCase> isRuleAcceptedUseCaseProvider;

  private Provider<CloseSessionUseCase> closeSessionUseCaseProvider;

  private Provider<FriendsPresenter> friendsPresenterProvider;

  private Provider<NotificationsView> notificationsViewProvider;

  private Provider<DialogHelper> dialogHelperProvider;

  private Provider<LocationAccessFlow> locationAccessFlowProvider;

  private Provider<GdprRepository> gdprRepositoryProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<ThreadExecutor> executorProvider;

  private Provider<PostExecutionThread> schedulerProvider;

  private Provider<PhonebookRepository> phonebookRepositoryProvider;

  private Provider<LoadContactsPageUseCase> loadContactsPageUseCaseProvider;

  /**
   * Held beside the provider fields because injectRequestVerification reads the observer,
   * analytics and navigator directly from it on every injection.
   */
  private final SettingsFullDependencies component;

  /**
   * Private, so instances are only made by Builder.build() after its null check on the dependency
   * object.
   */
  private RequestVerificationComponentImpl(SettingsFullDependencies component) {

    this.component=component;
    initialize(component);
  }

  /**
   * Assignments run in dependency order. The location-access adapter and the two shared threading
   * adapters come first, then each remaining repository adapter directly before the factory that
   * takes it, and the presenter last. A factory called before its inputs are assigned would
   * receive null fields.
   */
  private void initialize(final SettingsFullDependencies component) {
    this.locationAccessFlowProvider = new LocationAccessProvider(component);
    this.executorProvider = new BaseDispatcherProvider(component);
    this.schedulerProvider = new BaseResourceProvider(component);
    // The threading adapters from the two lines above are passed to this and every later use case
    // factory.
    this.requestPermissionUseCaseProvider = LocationSyncFactory.create(locationAccessFlowProvider, executorProvider, schedulerProvider);
    this.gdprRepositoryProvider = new GdprProvider(component);
    this.isRuleAcceptedUseCaseProvider = GdprControllerFactory.create(gdprRepositoryProvider, executorProvider, schedulerProvider);
    this.phonebookRepositoryProvider = new PhonebookProvider(component);
    // Contacts-page loading draws its repository through PhonebookProvider, which reads
    // getPhonebookComponent.
    this.loadContactsPageUseCaseProvider = LoadContactsPageFactory.create(phonebookRepositoryProvider, executorProvider, schedulerProvider);
    this.settingsRepositoryProvider = new SettingsProvider(component);
    // SyncFactory builds the close-session use case from the settings repository adapter.
    this.closeSessionUseCaseProvider = SyncFactory.create(settingsRepositoryProvider, executorProvider, schedulerProvider);
    // SettingsStateFactory.getInstance() goes in as a value, between the two gate use cases and
    // the contacts and session ones, following the factory's parameter order.
    this.friendsPresenterProvider = PhonebookSettingsFactory.create(requestPermissionUseCaseProvider, isRuleAcceptedUseCaseProvider, SettingsStateFactory.getInstance(), loadContactsPageUseCaseProvider, closeSessionUseCaseProvider);
    // the presenter is created once per component and handed out through its view contract
    this.notificationsViewProvider = DoubleCheck.provider((Provider) friendsPresenterProvider);
    // Set after the presenter because only the dialog helper provider on the next line uses it.
    this.contextProvider = new ContextProvider(component);
    this.dialogHelperProvider = ContextFactory.create(contextProvider);
  }

  @Override
  public void inject(RequestVerificationScreen screen) {
    injectRequestVerification(screen);
  }
  
  private RequestVerificationScreen injectRequestVerification(RequestVerificationScreen instance) {
    // The first get() on the wrapper builds the presenter from the presenter provider, and every
    // later injection reuses that instance.
    BaseFragmentInjector.inject(instance, notificationsViewProvider.get());
    // Observer, analytics and navigator are fetched from the dependency object on each injection.
    // Any null result throws NullPointerException with the shown message.
    ObserverInjector.inject(instance, Preconditions.checkNotNull(component.getObserver(), "Cannot return null from a non-@Nullable component method"));
    RequestVerificationMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    RequestVerificationMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    RequestVerificationMembersInjector.injectController(instance, new RequestVerificationController());
    // The DialogHelper is not created here. The lazy wrapper asks dialogHelperProvider on the
    // screen's first get() and keeps the result. Each injection receives its own wrapper.
    RequestVerificationMembersInjector.injectSessionProvider(instance, DoubleCheck.lazy(dialogHelperProvider));
    return instance;
  }
  
  /**
   * Returns an empty Builder that needs component() before build().
   */
  public static Builder builder() {
    return new Builder();
  }
  
  public static final class Builder {
    private SettingsFullDependencies component;
    
    private Builder() {
    }
  
    
    /**
     * Throws NullPointerException for null. A repeated call keeps only the last value.
     */
    public Builder component(SettingsFullDependencies component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
    
    
    /**
     * Fails with IllegalStateException naming SettingsFullDependencies when no dependency object
     * was set. Otherwise it returns the component as the RequestVerificationComponent interface.
     */
    public RequestVerificationComponent build() {
      if (component == null) {
        throw new IllegalStateException(SettingsFullDependencies.class.getCanonicalName() + " must be set");
      }
      return new RequestVerificationComponentImpl(component);
    }
  }

  /**
   * Each adapter below keeps the dependency object and reads its value on every get() without
   * caching. A null value becomes a NullPointerException.
   */
  private static class LocationAccessProvider implements Provider<LocationAccessFlow> {
    private final SettingsFullDependencies component;

    LocationAccessProvider(SettingsFullDependencies component) {
      this.component = component;
    }

    @Override
    public LocationAccessFlow get() {
      return Preconditions.checkNotNull(component.getLocationAccessComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The ThreadExecutor here comes from getCoreComponent.
   */
  private static class BaseDispatcherProvider implements Provider<ThreadExecutor> {
    private final SettingsFullDependencies component;

    BaseDispatcherProvider(SettingsFullDependencies component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(component.getCoreComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The PostExecutionThread here comes from getBaseComponent.
   */
  private static class BaseResourceProvider implements Provider<PostExecutionThread> {
    private final SettingsFullDependencies component;

    BaseResourceProvider(SettingsFullDependencies component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(component.getBaseComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GdprProvider implements Provider<GdprRepository> {
    private final SettingsFullDependencies component;

    GdprProvider(SettingsFullDependencies component) {
      this.component = component;
    }

    @Override
    public GdprRepository get() {
      return Preconditions.checkNotNull(component.getGdprComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getPhonebookComponent. Only the contacts-page factory consumes it.
   */
  private static class PhonebookProvider implements Provider<PhonebookRepository> {
    private final SettingsFullDependencies component;

    PhonebookProvider(SettingsFullDependencies component) {
      this.component = component;
    }

    @Override
    public PhonebookRepository get() {
      return Preconditions.checkNotNull(component.getPhonebookComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getSettingsComponent. Only the close-session factory consumes it.
   */
  private static class SettingsProvider implements Provider<SettingsRepository> {
    private final SettingsFullDependencies component;

    SettingsProvider(SettingsFullDependencies component) {
      this.component = component;
    }

    @Override
    public SettingsRepository get() {
      return Preconditions.checkNotNull(component.getSettingsComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Declared in this class, so ContextProvider here means this Provider<Context> over getContext,
   * used only by the dialog helper factory.
   */
  private static class ContextProvider implements Provider<Context> {
    private final SettingsFullDependencies component;

    ContextProvider(SettingsFullDependencies component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
