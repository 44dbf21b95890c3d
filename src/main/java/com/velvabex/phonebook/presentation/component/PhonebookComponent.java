/*
 * Builds an object that hands shared dependencies to the invite-list screens, taking each one from
 * one of eight upstream dependency holders. A caller gets a Builder from builder(), passes each
 * holder through its setter in any order, and then calls build(). build() stops unless all eight
 * were set, then passes them to the private constructor and returns the result as an
 * InviteListFriendsComponent.Builder. Each getter asks its holder again on every call and keeps
 * nothing between calls, so what it returns is whatever the holder returns at that moment.
 */
package com.velvabex.phonebook.presentation.component;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.service.ShareLinkHelper;
import com.velvabex.base.service.di.ShareLinkHolder;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.phonebook.component.api.PhoneBookProvider;
import com.velvabex.phonebook.repository2.PhonebookRepository;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

/**
 * One final reference per upstream holder, fixed at construction, so the sources behind the
 * getters cannot change after build().
 */
public final class PhonebookComponent implements InviteListFriendsComponent.Builder {
    private final ShareLinkHolder baseComponent;
  private final PhoneBookProvider phonebookComponent;
  private final CoreDependencies coreComponent;
    private final ProfileDependencies profileComponent;

  private final NavigatorProvider navigatorComponent;

  private final AnalyticsProvider analyticsComponent;
  private final PermissionComponent locationComponent;

  private final com.velvabex.base.di.provider.WindowBoundsProvider viewComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already checked all eight
   * arguments; build() passes them in this parameter order, which is not the field declaration
   * order.
   */
  private PhonebookComponent(NavigatorProvider navigatorProvider, ShareLinkHolder baseComponent, AnalyticsProvider analyticsProvider, PermissionComponent permissionComponent, PhoneBookProvider phoneBookProvider, CoreDependencies coreDependencies, ProfileDependencies profileDependencies, com.velvabex.base.di.provider.WindowBoundsProvider windowBoundsProvider){
    this.navigatorComponent = navigatorProvider;
    this.baseComponent = baseComponent;
    this.analyticsComponent = analyticsProvider;
    this.profileComponent = profileDependencies;
    this.phonebookComponent = phoneBookProvider;
    this.locationComponent = permissionComponent;
    this.coreComponent = coreDependencies;
    this.viewComponent = windowBoundsProvider;
  }

  /**
   * Returns a new, empty Builder on each call; builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    // The executor comes from the core holder's getApiClient(); checkNotNull turns a null result
    // into a NullPointerException with this message, so this getter never returns null.
    return Preconditions.checkNotNull(coreComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    // Uses the same core holder as getThreadExecutor, reading it through getApiConfig() and
    // rejecting null in the same way.
    return Preconditions.checkNotNull(coreComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter getNavigator() {
    // Delegates to the navigator holder on every call, so a holder that returns a different router
    // each time gives a different one here too.
    return Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository getProfileRepository() {
    // The repository is whatever the profile holder's getRepository() yields at call time.
    return Preconditions.checkNotNull(profileComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WindowBoundsDispatcher getViewObserver() {
    // The observer comes from the window-bounds holder's windowBoundsObserver(), with the same
    // null rejection as the other getters.
    return Preconditions.checkNotNull(viewComponent.windowBoundsObserver(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit getAnalytics() {
    // Pass-through to the analytics holder, with null rejected.
    return Preconditions.checkNotNull(analyticsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationAccessFlow getLocationAccessFlow() {
    // The LocationAccessFlow is whatever the permission holder returns from
    // getPermissionRepository().
    return Preconditions.checkNotNull(locationComponent.getPermissionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ShareLinkHelper getBranchHelper() {
    // getBranchHelper returns the ShareLinkHelper held by the share-link holder.
    return Preconditions.checkNotNull(baseComponent.getShareLinkHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhonebookRepository getPhonebookRepository() {
    // The phonebook repository is read through the phonebook holder's getFeatureComponent().
    return Preconditions.checkNotNull(phonebookComponent.getFeatureComponent(), "Cannot return null from a non-@Nullable component method");
  }
  /**
   * Collects the eight holders before build(); each field stays null until its setter runs, and
   * that null is what build() checks for.
   */
  public static final class Builder {
    private NavigatorProvider navigatorComponent;

    private PermissionComponent locationComponent;

    private ShareLinkHolder baseComponent;

    private CoreDependencies coreComponent;

    private com.velvabex.base.di.provider.WindowBoundsProvider viewComponent;

    private AnalyticsProvider analyticsComponent;
    private ProfileDependencies profileComponent;
    private PhoneBookProvider phonebookComponent;



    /**
     * Private, so a builder is obtained only through PhonebookComponent.builder().
     */
    private Builder() {
    }

    public Builder setNavigatorComponent(
        NavigatorProvider navigatorComponent) {
      // Each setter rejects null at once, so a bad argument fails at the call site rather than
      // inside build(); calling a setter again replaces the earlier value.
      this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
      return this;
    }

    public Builder setBaseComponent(ShareLinkHolder baseComponent
    ) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder setAnalyticsComponent(
        AnalyticsProvider analyticsComponent) {
      this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
      return this;
    }

    public Builder setLocationComponent(
        PermissionComponent locationComponent) {
      this.locationComponent = Preconditions.checkNotNull(locationComponent);
      return this;
    }

    public Builder setPhonebookComponent(
        PhoneBookProvider phoneBookProvider) {
      this.phonebookComponent = Preconditions.checkNotNull(phoneBookProvider);
      return this;
    }

    public Builder setCoreComponent(CoreDependencies coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public Builder setProfileComponent(ProfileDependencies profileComponent) {
      this.profileComponent = Preconditions.checkNotNull(profileComponent);
      return this;
    }

    public Builder setViewComponent(
        com.velvabex.base.di.provider.WindowBoundsProvider viewComponent) {
      this.viewComponent = Preconditions.checkNotNull(viewComponent);
      return this;
    }

    public InviteListFriendsComponent.Builder build() {
      // Each check throws IllegalStateException naming the type whose setter was never called;
      // with several unset, the first one in this order is reported.
      Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(baseComponent, ShareLinkHolder.class);
      Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(locationComponent, PermissionComponent.class);
      Preconditions.checkBuilderRequirement(phonebookComponent, PhoneBookProvider.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(viewComponent,
          com.velvabex.base.di.provider.WindowBoundsProvider.class);
      // Arguments follow the constructor's parameter order, for example the permission holder
      // fourth and the window-bounds holder last.
      return new PhonebookComponent(
          navigatorComponent,
          baseComponent,
          analyticsComponent,
          locationComponent,
          phonebookComponent,
          coreComponent,
          profileComponent,
          viewComponent);
    }
  }
}
