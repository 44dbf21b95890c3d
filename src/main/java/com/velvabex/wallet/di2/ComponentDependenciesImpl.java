/*
 * Gathers the outside services that the community account wallet component needs and exposes them
 * through the ComponentDependencies getters. The builder collects twelve modules, and build
 * refuses to finish until every one is set. The constructor keeps the six that the getters read:
 * app, navigator, cache, profile, analytics and utils. Each getter forwards to its module on every
 * call, with no caching, and turns a null result into a NullPointerException carrying the
 * non-@Nullable message. Instances come only from builder().build(), since the constructor is
 * private.
 */
package com.velvabex.wallet.di2;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.ads.di.AdsComponentProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.exchange.di.ExchangeRepositoryProvider;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.di.RepositoryProvider;

import dagger.internal.Preconditions;

/**
 * Implements the ComponentDependencies interface nested in CommunityAccountWalletComponent, so a
 * built instance can be passed wherever that interface is expected.
 */
public final class ComponentDependenciesImpl implements CommunityAccountWalletComponent.ComponentDependencies {
  /**
   * The six stored modules are final and assigned once in the constructor, so a built instance
   * always forwards to the same objects.
   */
  private final ContextProvider appModule;

  private final NavigatorProvider navigatorModule;

  private final CoreDependencies cacheModule;

  private final ProfileDependencies profileModule;

  private final AnalyticsProvider analyticsModule;

  private final WindowBoundsProvider utilsModule;

  /**
   * Parameters run navigator first, then app, matching the positional call in build; all twelve
   * parameter types differ, so a swapped argument fails to compile.
   */
  private ComponentDependenciesImpl(NavigatorProvider navigatorModuleParam, ContextProvider appModuleParam,
      CoreDependencies cacheModuleParam, ProfileDependencies profileModuleParam,
      ExchangeRepositoryProvider exchangeModuleParam, ContainerDependencies containerModuleParam,
      RepositoryProvider transactionModuleParam, PreferenceDependencies dataModuleParam,
      GdprDependencies gdprModuleParam, AdsComponentProvider adsModuleParam,
      AnalyticsProvider analyticsModuleParam, WindowBoundsProvider utilsModuleParam) {
    this.appModule = appModuleParam;
    this.navigatorModule = navigatorModuleParam;
    this.cacheModule = cacheModuleParam;
    this.profileModule = profileModuleParam;
    this.analyticsModule = analyticsModuleParam;
    this.utilsModule = utilsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ProfileRepository getProfileComponent() {
    // Returns whatever the profile module holds at call time; the check rejects a null repository
    // instead of passing it on.
    return Preconditions.checkNotNull(profileModule.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context getContext() {
    // getContext reads the app module on each call; this class holds no Context of its own.
    return Preconditions.checkNotNull(appModule.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter getNavigator() {
    // The ScreenRouter comes from NavigatorProvider.getNavigator each time it is requested.
    return Preconditions.checkNotNull(navigatorModule.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ThreadExecutor getBaseComponent() {
    // getBaseComponent returns the cache module's getApiClient result, typed here as a
    // ThreadExecutor.
    return Preconditions.checkNotNull(cacheModule.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getBaseApiComponent() {
    // getBaseApiComponent likewise reads getApiConfig from the same cache module, giving the
    // PostExecutionThread.
    return Preconditions.checkNotNull(cacheModule.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit getAnalytics() {
    // Analytics come from the analytics module, fetched fresh and null-checked on each call.
    return Preconditions.checkNotNull(analyticsModule.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WindowBoundsDispatcher getViewObserver() {
    // The WindowBoundsDispatcher comes from the utils module's windowBoundsObserver call.
    return Preconditions.checkNotNull(utilsModule.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Collects modules one setter at a time; each setter returns this for chaining, and calling a
   * setter twice keeps the later value.
   */
  public static final class Builder {
    /**
     * All twelve fields start null, and build treats null as not yet set.
     */
    private NavigatorProvider navigatorModule;

    private ContextProvider appModule;

    private CoreDependencies cacheModule;

    private ProfileDependencies profileModule;

    private ExchangeRepositoryProvider exchangeModule;

    private ContainerDependencies containerModule;

    private RepositoryProvider transactionModule;

    private PreferenceDependencies dataModule;

    private GdprDependencies gdprModule;

    private AdsComponentProvider adsModule;

    private AnalyticsProvider analyticsModule;

    private WindowBoundsProvider utilsModule;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException here, at set time, rather than later in build.
     */
    public Builder setNavigatorModule(NavigatorProvider navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder setAppModule(ContextProvider appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setCacheModule(CoreDependencies cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder setProfileModule(ProfileDependencies profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Each remaining setter follows the same pattern: null is rejected at once, and the value
     * replaces any earlier one.
     */
    public Builder setExchangeModule(ExchangeRepositoryProvider exchangeModule) {
      this.exchangeModule = Preconditions.checkNotNull(exchangeModule);
      return this;
    }

    public Builder setContainerModule(ContainerDependencies containerModule) {
      this.containerModule = Preconditions.checkNotNull(containerModule);
      return this;
    }

    public Builder setTransactionModule(RepositoryProvider transactionModule) {
      this.transactionModule = Preconditions.checkNotNull(transactionModule);
      return this;
    }

    public Builder setDataModule(PreferenceDependencies dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder setGdprModule(GdprDependencies gdprModule) {
      this.gdprModule = Preconditions.checkNotNull(gdprModule);
      return this;
    }

    public Builder setAdsModule(AdsComponentProvider adsModule) {
      this.adsModule = Preconditions.checkNotNull(adsModule);
      return this;
    }

    public Builder setAnalyticsModule(AnalyticsProvider analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder setUtilsModule(WindowBoundsProvider utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    /**
     * Checks run in a fixed order and stop at the first gap. For example, with only the navigator
     * and app modules set, the exception names CoreDependencies, and any later missing module goes
     * unreported until that one is supplied.
     */
    public CommunityAccountWalletComponent.ComponentDependencies build() {
      if (navigatorModule == null) {
        throw new IllegalStateException(NavigatorProvider.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(ContextProvider.class.getCanonicalName() + " must be set");
      }
      if (cacheModule == null) {
        throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
      }
      if (profileModule == null) {
        throw new IllegalStateException(ProfileDependencies.class.getCanonicalName() + " must be set");
      }
      if (exchangeModule == null) {
        throw new IllegalStateException(ExchangeRepositoryProvider.class.getCanonicalName() + " must be set");
      }
      if (containerModule == null) {
        throw new IllegalStateException(ContainerDependencies.class.getCanonicalName() + " must be set");
      }
      if (transactionModule == null) {
        throw new IllegalStateException(RepositoryProvider.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(PreferenceDependencies.class.getCanonicalName() + " must be set");
      }
      if (gdprModule == null) {
        throw new IllegalStateException(GdprDependencies.class.getCanonicalName() + " must be set");
      }
      if (adsModule == null) {
        throw new IllegalStateException(AdsComponentProvider.class.getCanonicalName() + " must be set");
      }
      if (analyticsModule == null) {
        throw new IllegalStateException(AnalyticsProvider.class.getCanonicalName() + " must be set");
      }
      // Last check; any earlier gap would already have thrown.
      if (utilsModule == null) {
        throw new IllegalStateException(WindowBoundsProvider.class.getCanonicalName() + " must be set");
      }
      // Only reached when all twelve checks pass, so every constructor argument is non-null.
      return new ComponentDependenciesImpl(navigatorModule, appModule, cacheModule, profileModule, exchangeModule, containerModule, transactionModule, dataModule, gdprModule, adsModule, analyticsModule, utilsModule);
    }
  }
}
