/*
 * Adapts the separately supplied dependency sources to the single ProfileEditDependencies
 * interface. Each accessor forwards to one stored source and turns a null result into a
 * NullPointerException carrying the shown message, so callers never receive null. Instances come
 * only from Builder. Builder rejects null at each setter and refuses to build until every source
 * is set, so a missing source fails at build time rather than at first use. Nothing is cached
 * here: each accessor call asks its source again.
 */
package com.velvabex.settings.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.JsonDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.media.di.MediaProvider;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.settings.presentation.di.ProfileEditComponent.ProfileEditDependencies;

import dagger.internal.Preconditions;

/**
 * Callers get this object from Builder.build() typed as ProfileEditDependencies, so code outside
 * this class sees only the interface methods and never the stored sources.
 */
public final class DependenciesComponent implements ProfileEditDependencies {
  /**
   * Each field is assigned once in the constructor and never changed. Builder.build() has already
   * checked that none is null, so the accessors can dereference them without checks of their own.
   */
  private final ContextProvider contextProvider;

  private final NavigatorProvider navigatorProvider;

  private final ProfileDependencies profileDependencies;

  private final CoreDependencies coreDependencies;

  private final PermissionComponent permissionComponent;

  private final MediaProvider mediaProvider;

  private final GdprDependencies gdprDependencies;

  private final WindowBoundsProvider windowBoundsProvider;

  private final AnalyticsProvider analyticsProvider;

  /**
   * Private, so the only way in is Builder.build(). The parameter order differs from the field
   * order, so a new source must go into this parameter list and the constructor call in build() at
   * the same position.
   */
  private DependenciesComponent(ContextProvider contextProvider, NavigatorProvider navigatorProvider, PermissionComponent permissionComponent, MediaProvider mediaProvider, CoreDependencies coreDependencies, ProfileDependencies profileDependencies, GdprDependencies gdprDependencies, JsonDependencies jsonDependencies, WindowBoundsProvider windowBoundsProvider, AnalyticsProvider analyticsProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.profileDependencies = profileDependencies;
    this.coreDependencies = coreDependencies;
    this.permissionComponent = permissionComponent;
    this.mediaProvider = mediaProvider;
    this.gdprDependencies = gdprDependencies;
    this.windowBoundsProvider = windowBoundsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScreenRouter getNavigator() {
    // The source is consulted on every call rather than once. If the navigator source returns
    // null, checkNotNull throws NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(navigatorProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(contextProvider.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository getProfileComponent() {
    return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getBaseComponent() {
    // The accessor name and the source method differ. getBaseComponent reads getApiConfig from
    // coreDependencies to supply the PostExecutionThread, while getCoreComponent below reads
    // getApiClient for the ThreadExecutor. Callers needing one or the other must pick by return
    // type, not by name.
    return Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ThreadExecutor getCoreComponent() {
    return Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MediaRepository getMediaComponent() {
    return Preconditions.checkNotNull(mediaProvider.getMediaRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationAccessFlow getLocationAccessComponent() {
    // getLocationAccessComponent draws on the permission source's getPermissionRepository. The
    // value arrives typed as LocationAccessFlow.
    return Preconditions.checkNotNull(permissionComponent.getPermissionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GdprRepository getGdprComponent() {
    return Preconditions.checkNotNull(gdprDependencies.getGdprRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WindowBoundsDispatcher getObserver() {
    // The dispatcher comes from windowBoundsObserver on the window-bounds source. As with every
    // accessor here, the null check runs on each call.
    return Preconditions.checkNotNull(windowBoundsProvider.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit getAnalytics() {
    return Preconditions.checkNotNull(analyticsProvider.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each call returns a new, empty Builder. All sources must be set on that same instance before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Every field stays null until its setter runs, and null is exactly what build() tests for. A
   * source that is never set is therefore reported by build(), not by a setter.
   */
  public static final class Builder {
    private ContextProvider contextProvider;
  
    private NavigatorProvider navigatorProvider;
  
    private PermissionComponent permissionComponent;
  
    private MediaProvider mediaProvider;
  
    private CoreDependencies coreDependencies;
  
    private ProfileDependencies profileDependencies;
  
    private GdprDependencies gdprDependencies;
  
    private JsonDependencies jsonDependencies;
  
    private WindowBoundsProvider windowBoundsProvider;
  
    private AnalyticsProvider analyticsProvider;
    
    private Builder() {
    }
  
    
    /**
     * Each setter throws NullPointerException at once for a null argument, so a null can never
     * reach build() as if it had been set. A second call for the same source replaces the first.
     * Returning this allows chained calls.
     */
    public Builder contextProvider(ContextProvider contextProvider) {
      this.contextProvider = Preconditions.checkNotNull(contextProvider);
      return this;
    }
    
    
    public Builder navigatorProvider(NavigatorProvider navigatorProvider) {
      this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
      return this;
    }
    
    
    public Builder permissionComponent(PermissionComponent permissionComponent) {
      this.permissionComponent = Preconditions.checkNotNull(permissionComponent);
      return this;
    }
    
    
    public Builder mediaProvider(MediaProvider mediaProvider) {
      this.mediaProvider = Preconditions.checkNotNull(mediaProvider);
      return this;
    }
    
    
    public Builder coreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }
    
    
    public Builder profileDependencies(ProfileDependencies profileDependencies) {
      this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
      return this;
    }
    
    
    public Builder gdprDependencies(GdprDependencies gdprDependencies) {
      this.gdprDependencies = Preconditions.checkNotNull(gdprDependencies);
      return this;
    }
    
    
    /**
     * Required by build() like every other source, so a builder chain that omits it fails even
     * when the other nine sources are set.
     */
    public Builder jsonDependencies(JsonDependencies jsonDependencies) {
      this.jsonDependencies = Preconditions.checkNotNull(jsonDependencies);
      return this;
    }
    
    
    public Builder windowBoundsProvider(WindowBoundsProvider windowBoundsProvider) {
      this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProvider);
      return this;
    }
    
    
    public Builder analyticsProvider(AnalyticsProvider analyticsProvider) {
      this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
      return this;
    }
    
    
    /**
     * Sources are checked in a fixed order, and the IllegalStateException names the first unset
     * type. For example, with only contextProvider set, the message starts with
     * NavigatorProvider's canonical name, even though eight other sources are also missing.
     */
    public ProfileEditDependencies build() {
      if (contextProvider == null) {
        throw new IllegalStateException(ContextProvider.class.getCanonicalName() + " must be set");
      }
      if (navigatorProvider == null) {
        throw new IllegalStateException(NavigatorProvider.class.getCanonicalName() + " must be set");
      }
      if (permissionComponent == null) {
        throw new IllegalStateException(PermissionComponent.class.getCanonicalName() + " must be set");
      }
      if (mediaProvider == null) {
        throw new IllegalStateException(MediaProvider.class.getCanonicalName() + " must be set");
      }
      if (coreDependencies == null) {
        throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
      }
      if (profileDependencies == null) {
        throw new IllegalStateException(ProfileDependencies.class.getCanonicalName() + " must be set");
      }
      if (gdprDependencies == null) {
        throw new IllegalStateException(GdprDependencies.class.getCanonicalName() + " must be set");
      }
      if (jsonDependencies == null) {
        throw new IllegalStateException(JsonDependencies.class.getCanonicalName() + " must be set");
      }
      if (windowBoundsProvider == null) {
        throw new IllegalStateException(WindowBoundsProvider.class.getCanonicalName() + " must be set");
      }
      if (analyticsProvider == null) {
        throw new IllegalStateException(AnalyticsProvider.class.getCanonicalName() + " must be set");
      }
      // Every argument is non-null by this point, which is why the constructor itself does no
      // checking.
      return new DependenciesComponent(contextProvider, navigatorProvider, permissionComponent, mediaProvider, coreDependencies, profileDependencies, gdprDependencies, jsonDependencies, windowBoundsProvider, analyticsProvider);
    }
  }
}
