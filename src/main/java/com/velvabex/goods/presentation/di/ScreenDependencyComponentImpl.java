/*
 * Turns eleven dependency holders into one object implementing
 * ReceiptComponent.ReceiptSubcomponent, exposing context, executors, navigation, profile, chat,
 * goods, location, permission, preferences, analytics and a window-bounds observer. The Builder
 * accepts twelve holders, and each setter rejects null. build() throws unless all twelve were set,
 * after which eleven are kept in final fields. Every accessor forwards to one holder on each call,
 * caches nothing, and throws NullPointerException when that holder returns null.
 */
package com.velvabex.goods.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.chat.di.component.ChatProvider;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.goods.di.GoodsProvider;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationprovider.component.RepositoryProvider;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

/**
 * @see com.velvabex.goods.presentation.di.ReceiptComponent.ReceiptSubcomponent
 */

public final class ScreenDependencyComponentImpl implements ReceiptComponent.ReceiptSubcomponent  {

  /**
   * Sole source for getContext(); like every other field, it is assigned once in the constructor
   * and never changes.
   */
  private final ContextProvider contextDependencies;

  private final NavigatorProvider navigatorDependencies;

  /**
   * Backs two accessors, getSchedulers() and getErrorHandler(), each through a different getter.
   */
  private final CoreDependencies baseDependencies;

  /**
   * Named config here, while the Builder and constructor call it preference; setConfigDependencies
   * is the setter that fills it.
   */
  private final PreferenceDependencies configDependencies;

  private final AnalyticsProvider analyticsDependencies;

  private final ProfileDependencies profileDependencies;

  private final ChatProvider chatDependencies;

  private final GoodsProvider goodsDependencies;

  private final RepositoryProvider locationProviderDependencies;

  private final PermissionComponent permissionDependencies;

  private final WindowBoundsProvider viewDependencies;

  // The network dependencies are only required by the builder; nothing here reads them.
  private ScreenDependencyComponentImpl(ContextProvider contextDependencies,
      NavigatorProvider navigatorDependencies, CoreDependencies baseDependencies,
      PreferenceDependencies preferenceDependencies, AnalyticsProvider analyticsDependencies,
      NetworkDependencies networkDependencies, RepositoryProvider locationProviderDependencies,
      ChatProvider chatDependencies, GoodsProvider goodsDependencies,
      PermissionComponent permissionDependencies, WindowBoundsProvider viewDependencies,
      ProfileDependencies profileDependencies) {
    // The arguments arrive already null-checked by Builder.build(), so the accessors below
    // dereference these fields without a guard.
    this.contextDependencies = contextDependencies;
    this.navigatorDependencies = navigatorDependencies;
    this.baseDependencies = baseDependencies;
    this.configDependencies = preferenceDependencies;
    this.analyticsDependencies = analyticsDependencies;
    this.profileDependencies = profileDependencies;
    this.chatDependencies = chatDependencies;
    this.goodsDependencies = goodsDependencies;
    this.locationProviderDependencies = locationProviderDependencies;
    this.permissionDependencies = permissionDependencies;
    this.viewDependencies = viewDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor getSchedulers() {
    // The ThreadExecutor is taken from baseDependencies.getApiClient(); a null result throws
    // NullPointerException with the message shown instead of reaching the caller.
    return Preconditions.checkNotNull(baseDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getErrorHandler() {
    // Same holder as getSchedulers(), read here through getApiConfig().
    return Preconditions.checkNotNull(baseDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter getNavigator() {
    return Preconditions.checkNotNull(navigatorDependencies.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context getContext() {
    // The Context is fetched afresh on each call, so callers get whatever contextDependencies
    // returns at that moment.
    return Preconditions.checkNotNull(contextDependencies.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository getProfileProvider() {
    // The ProfileRepository comes from profileDependencies.getRepository(), the holder set through
    // setProfileDependencies.
    return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WindowBoundsDispatcher getObserver() {
    return Preconditions.checkNotNull(viewDependencies.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit getAnalytics() {
    return Preconditions.checkNotNull(analyticsDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationAccessFlow getLocationAccess() {
    // The LocationAccessFlow comes from the permission holder's getPermissionRepository().
    return Preconditions.checkNotNull(permissionDependencies.getPermissionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppPreferences getStorage() {
    // The AppPreferences come from configDependencies, which is the holder passed to
    // setConfigDependencies.
    return Preconditions.checkNotNull(configDependencies.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GoodsDataSource getGoodsProvider() {
    return Preconditions.checkNotNull(goodsDependencies.getGoodsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChatRepository getChatProvider() {
    // The ChatRepository is read from the holder set through setChatDependencies.
    return Preconditions.checkNotNull(chatDependencies.getChatRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LastLocationRepository getLocationProvider() {
    // The location repository is read from the holder set through setLocationProviderDependencies.
    return Preconditions.checkNotNull(locationProviderDependencies.getLocationRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Twelve slots, all null until set. Setters can run in any order and overwrite earlier values,
   * but none accepts null.
   */
  public static final class Builder {

    private ContextProvider contextDependencies;

    private NavigatorProvider navigatorDependencies;

    private CoreDependencies baseDependencies;

    private PreferenceDependencies preferenceDependencies;

    private AnalyticsProvider analyticsDependencies;

    private ProfileDependencies profileDependencies;

    private NetworkDependencies networkDependencies;

    private RepositoryProvider locationProviderDependencies;

    private ChatProvider chatDependencies;

    private GoodsProvider goodsDependencies;

    private PermissionComponent permissionDependencies;

    private WindowBoundsProvider viewDependencies;

    private Builder() {
    }

    public Builder setContextDependencies(ContextProvider contextDependencies) {
      this.contextDependencies = Preconditions.checkNotNull(contextDependencies);
      return this;
    }

    public Builder setNavigatorDependencies(NavigatorProvider navigatorDependencies) {
      this.navigatorDependencies = Preconditions.checkNotNull(navigatorDependencies);
      return this;
    }

    public Builder setBaseDependencies(CoreDependencies baseDependencies) {
      this.baseDependencies = Preconditions.checkNotNull(baseDependencies);
      return this;
    }

    /**
     * The setter's name says config, but it fills preferenceDependencies, which build() checks
     * against PreferenceDependencies.class.
     */
    public Builder setConfigDependencies(PreferenceDependencies preferenceDependencies) {
      this.preferenceDependencies = Preconditions.checkNotNull(preferenceDependencies);
      return this;
    }

    public Builder setAnalyticsDependencies(AnalyticsProvider analyticsDependencies) {
      this.analyticsDependencies = Preconditions.checkNotNull(analyticsDependencies);
      return this;
    }

    public Builder setNetworkDependencies(NetworkDependencies networkDependencies) {
      this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
      return this;
    }

    public Builder setLocationProviderDependencies(RepositoryProvider locationProviderDependencies) {
      this.locationProviderDependencies = Preconditions.checkNotNull(locationProviderDependencies);
      return this;
    }

    public Builder setChatDependencies(ChatProvider chatDependencies) {
      this.chatDependencies = Preconditions.checkNotNull(chatDependencies);
      return this;
    }

    public Builder setGoodsDependencies(GoodsProvider goodsDependencies) {
      this.goodsDependencies = Preconditions.checkNotNull(goodsDependencies);
      return this;
    }

    public Builder setPermissionDependencies(PermissionComponent permissionDependencies) {
      this.permissionDependencies = Preconditions.checkNotNull(permissionDependencies);
      return this;
    }

    public Builder setViewDependencies(WindowBoundsProvider viewDependencies) {
      this.viewDependencies = Preconditions.checkNotNull(viewDependencies);
      return this;
    }

    public Builder setProfileDependencies(ProfileDependencies profileDependencies) {
      this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    /**
     * Checks run in this fixed order, and the first unset holder aborts with IllegalStateException
     * naming its class. For example, a Builder missing both the chat and profile holders reports
     * ChatProvider, because that check comes before the ProfileDependencies check.
     */
    public ReceiptComponent.ReceiptSubcomponent build() {
      Preconditions.checkBuilderRequirement(contextDependencies, ContextProvider.class);
      Preconditions.checkBuilderRequirement(navigatorDependencies, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(baseDependencies, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(preferenceDependencies, PreferenceDependencies.class);
      Preconditions.checkBuilderRequirement(analyticsDependencies, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
      Preconditions.checkBuilderRequirement(locationProviderDependencies, RepositoryProvider.class);
      Preconditions.checkBuilderRequirement(chatDependencies, ChatProvider.class);
      Preconditions.checkBuilderRequirement(goodsDependencies, GoodsProvider.class);
      Preconditions.checkBuilderRequirement(permissionDependencies, PermissionComponent.class);
      Preconditions.checkBuilderRequirement(viewDependencies, WindowBoundsProvider.class);
      Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);

      // All twelve parameters have distinct types, so a misordered argument fails to compile
      // instead of silently mixing up holders. Each call returns a new component wrapping the
      // Builder's current holders.
      return new ScreenDependencyComponentImpl(contextDependencies, navigatorDependencies,
          baseDependencies, preferenceDependencies, analyticsDependencies, networkDependencies,
          locationProviderDependencies, chatDependencies, goodsDependencies,
          permissionDependencies, viewDependencies, profileDependencies);
    }
  }
}
