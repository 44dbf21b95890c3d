/*
 * Holds a fixed set of provider objects and hands out single objects from them through the
 * RequestVerificationDependencies interface. A Builder collects eleven providers, rejecting any
 * null argument as soon as it is set. build() then requires that every one has been set before it
 * calls the private constructor. Each getter reads its object from the stored provider on every
 * call, with no caching. A null result is turned into a NullPointerException carrying the message
 * shown, not returned.
 */
package com.velvabex.settings.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.phonebook.component.api.PhoneBookProvider;
import com.velvabex.phonebook.repository2.PhonebookRepository;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.settings.data.di.SettingsProvider;
import com.velvabex.settings.data.repository.SettingsRepository;

import dagger.internal.Preconditions;

/**
 * Every interface method maps to a method on one stored provider, and the two sides' names often
 * differ. A change on either side has to keep each pairing, not follow the names.
 */
public final class DaggerSettingsComponent2 implements RequestVerificationComponent.RequestVerificationDependencies {
  /**
   * Assigned once in the constructor and never replaced, so every getter call for this instance
   * reaches the same provider object.
   */
  private final CoreDependencies sharedComponent;

  private final PhoneBookProvider phonebookComponent;

  private final GdprDependencies gdprComponent;

  private final ContextProvider appComponent;

  private final AnalyticsProvider analyticsComponent;

  private final PermissionComponent locationComponent;

  private final SettingsProvider settingsComponent;

  private final NavigatorProvider navigatorComponent;

  private final WindowBoundsProvider observerComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already null-checked every
   * argument; the constructor itself does no checks.
   */
  private DaggerSettingsComponent2(ContextProvider appComponent,
      NavigatorProvider navigatorComponent, PermissionComponent locationComponent,
      AnalyticsProvider analyticsComponent, ProfileDependencies profileComponent,
      CoreDependencies sharedComponent, SettingsProvider settingsComponent,
      NetworkDependencies baseComponent, PhoneBookProvider phonebookComponent,
      WindowBoundsProvider observerComponent, GdprDependencies gdprComponent) {
    this.appComponent = appComponent;
    this.navigatorComponent = navigatorComponent;
    this.analyticsComponent = analyticsComponent;
    this.gdprComponent = gdprComponent;
    this.sharedComponent = sharedComponent;
    this.phonebookComponent = phonebookComponent;
    this.locationComponent = locationComponent;
    this.observerComponent = observerComponent;
    this.settingsComponent = settingsComponent;
  }

  /**
   * Each call returns a new Builder with nothing set, so separate builds never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor getCoreComponent() {
    // Reads the executor from the shared provider's getApiClient() on each call. If the provider
    // returns a different ThreadExecutor each time, each caller gets that different one.
    return Preconditions.checkNotNull(sharedComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getBaseComponent() {
    // Both executor getters depend on the single CoreDependencies instance: this one on
    // getApiConfig(), the one above on getApiClient().
    return Preconditions.checkNotNull(sharedComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter getNavigator() {
    return Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WindowBoundsDispatcher getObserver() {
    // The source is windowBoundsObserver(), whose name does not follow the get-prefix pattern of
    // the other providers.
    return Preconditions.checkNotNull(observerComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit getAnalytics() {
    return Preconditions.checkNotNull(analyticsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRepository getSettingsComponent() {
    return Preconditions.checkNotNull(settingsComponent.getSettingsService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationAccessFlow getLocationAccessComponent() {
    // The LocationAccessFlow comes from the PermissionComponent's getPermissionRepository().
    return Preconditions.checkNotNull(locationComponent.getPermissionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GdprRepository getGdprComponent() {
    return Preconditions.checkNotNull(gdprComponent.getGdprRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhonebookRepository getPhonebookComponent() {
    // The PhonebookRepository is taken from getFeatureComponent() on the phonebook provider.
    return Preconditions.checkNotNull(phonebookComponent.getFeatureComponent(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Setters can be called in any order and repeated; the last non-null value set for a slot is the
   * one build() uses.
   */
  public static final class Builder {
    private ContextProvider appComponent;

    private NavigatorProvider navigatorComponent;

    private PermissionComponent locationComponent;

    private AnalyticsProvider analyticsComponent;

    private ProfileDependencies profileComponent;

    private CoreDependencies sharedComponent;

    private SettingsProvider settingsComponent;

    private NetworkDependencies baseComponent;

    private PhoneBookProvider phonebookComponent;

    private WindowBoundsProvider observerComponent;

    private GdprDependencies gdprComponent;

    private Builder() {
    }

    public Builder setAppComponent(ContextProvider appComponent) {
      // checkNotNull throws NullPointerException here for a null argument, so a slot is either
      // unset or non-null, never explicitly null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setNavigatorComponent(NavigatorProvider navigatorComponent) {
      this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
      return this;
    }

    public Builder setLocationComponent(PermissionComponent locationComponent) {
      this.locationComponent = Preconditions.checkNotNull(locationComponent);
      return this;
    }

    public Builder setAnalyticsComponent(AnalyticsProvider analyticsComponent) {
      this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
      return this;
    }

    public Builder setProfileComponent(ProfileDependencies profileComponent) {
      this.profileComponent = Preconditions.checkNotNull(profileComponent);
      return this;
    }

    public Builder setSharedComponent(
        CoreDependencies sharedComponent) {
      this.sharedComponent = Preconditions.checkNotNull(sharedComponent);
      return this;
    }

    public Builder setSettingsComponent(SettingsProvider settingsComponent) {
      this.settingsComponent = Preconditions.checkNotNull(settingsComponent);
      return this;
    }

    public Builder setBaseComponent(NetworkDependencies baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder setPhonebookComponent(PhoneBookProvider phonebookComponent) {
      this.phonebookComponent = Preconditions.checkNotNull(phonebookComponent);
      return this;
    }

    public Builder setObserverComponent(WindowBoundsProvider observerComponent) {
      this.observerComponent = Preconditions.checkNotNull(observerComponent);
      return this;
    }

    public Builder setGdprComponent(GdprDependencies gdprComponent) {
      this.gdprComponent = Preconditions.checkNotNull(gdprComponent);
      return this;
    }

    /**
     * The eleven requirements are checked in the order listed, and the first unset slot throws
     * IllegalStateException naming its class. For example, if only setGdprComponent was skipped,
     * the first ten checks pass and the last one throws. The declared return type is the
     * interface.
     */
    public RequestVerificationComponent.RequestVerificationDependencies build() {
      Preconditions.checkBuilderRequirement(appComponent, ContextProvider.class);
      Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(locationComponent, PermissionComponent.class);
      Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(sharedComponent, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(settingsComponent, SettingsProvider.class);
      Preconditions.checkBuilderRequirement(baseComponent, NetworkDependencies.class);
      Preconditions.checkBuilderRequirement(phonebookComponent, PhoneBookProvider.class);
      Preconditions.checkBuilderRequirement(observerComponent, WindowBoundsProvider.class);
      Preconditions.checkBuilderRequirement(gdprComponent, GdprDependencies.class);
      // Every parameter has a distinct type, so an argument order that does not match the
      // constructor fails to compile.
      return new DaggerSettingsComponent2(appComponent, navigatorComponent, locationComponent,
          analyticsComponent, profileComponent, sharedComponent, settingsComponent, baseComponent,
          phonebookComponent, observerComponent, gdprComponent);
    }
  }
}
