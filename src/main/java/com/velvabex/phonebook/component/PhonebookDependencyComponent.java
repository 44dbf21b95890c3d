/*
 * Adapts six upstream dependency objects to the ExtendedDependencies interface the phonebook
 * component consumes, one getter per value. Each getter forwards to a single upstream method,
 * checks the result for null and returns it. profileDependencies differs by wrapping the upstream
 * ProfileCache in a new ProfileCacheRepository on every call. The builder requires all six
 * upstream objects before build(). Nothing is cached, so each call reflects whatever upstream
 * returns at that moment.
 */
package com.velvabex.phonebook.component;

import android.content.Context;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.profile.cache.ProfileCache;
import com.velvabex.profile.data.repository.ProfileCacheRepository;
import com.velvabex.profile.di.ProfileDependencies;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PhonebookDependencyComponent implements PhoneBookComponent.ExtendedDependencies {
  private final ContextDependency contextDependency;

  private final ClientProvider clientProvider;

  private final NetworkDependencies networkDependencies;

  private final CoreDependencies coreDependencies;

  private final PreferenceDependencies preferenceDependencies;

  private final ProfileDependencies profileDependencies;

  /**
   * build passes arguments in this order; since all six parameter types differ, a misordered call
   * fails to compile.
   */
  private PhonebookDependencyComponent(ContextDependency contextDependencyParam, ClientProvider clientProviderParam,
      CoreDependencies coreDependenciesParam, NetworkDependencies networkDependenciesParam,
      PreferenceDependencies preferenceDependenciesParam,
      ProfileDependencies profileDependenciesParam) {
    this.contextDependency = contextDependencyParam;
    this.clientProvider = clientProviderParam;
    this.networkDependencies = networkDependenciesParam;
    this.coreDependencies = coreDependenciesParam;
    this.preferenceDependencies = preferenceDependenciesParam;
    this.profileDependencies = profileDependenciesParam;
  }

  public static PhonebookDependencyBuilder builder() {
    return new PhonebookDependencyBuilder();
  }

  @Override
  public Retrofit retrofit() {
    // Retrofit and the network state below both come from the same ClientProvider.
    Retrofit retrofit =  clientProvider.getRetrofit();
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable component method");
    return retrofit;
  }

  @Override
  public ProfileCacheRepository profileDependencies() {
    // The null check runs before wrapping, so a null ProfileCache throws here and never reaches
    // the ProfileCacheRepository constructor.
    ProfileCache profileApi =  profileDependencies.getProfileApi();
    Preconditions.checkNotNull(profileApi, "Cannot return null from a non-@Nullable component method");
    ProfileCache profileCache = profileApi;
    // A new wrapper on each call; two calls give two distinct ProfileCacheRepository objects over
    // whatever getProfileApi returned each time.
    return new ProfileCacheRepository(profileCache);
  }

  @Override
  public Context context() {
    // Forwarded from the context dependency's getContext, with no caching.
    Context context =  contextDependency.getContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    return context;
  }

  @Override
  public NetworkStateProvider networkConfig() {
    // getNetworkHelper on the client provider supplies the network state.
    NetworkStateProvider networkHelper =  clientProvider.getNetworkHelper();
    Preconditions.checkNotNull(networkHelper, "Cannot return null from a non-@Nullable component method");
    return networkHelper;
  }

  @Override
  public AppPreferences baseDependencies() {
    // Preferences come from getPreferenceUtils on the preference dependency.
    AppPreferences preferenceUtils =  preferenceDependencies.getPreferenceUtils();
    Preconditions.checkNotNull(preferenceUtils, "Cannot return null from a non-@Nullable component method");
    return preferenceUtils;
  }

  @Override
  public ApiErrorHandler errorMapper() {
    // The error handler comes from the network dependency, not the client provider.
    ApiErrorHandler errorHandler =  networkDependencies.getErrorHandler();
    Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
    return errorHandler;
  }

  @Override
  public RxSchedulers schedulers() {
    // The RxSchedulers are whatever getAnalytics on the core dependency returns; null throws
    // NullPointerException.
    RxSchedulers analytics =  coreDependencies.getAnalytics();
    Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
    return analytics;
  }

  /**
   * Each setter rejects null at once and may be called in any order; a repeated call replaces the
   * earlier value.
   */
  public static final class PhonebookDependencyBuilder {
    private ContextDependency contextDependency;

    private ClientProvider clientProvider;

    private CoreDependencies coreDependencies;

    private NetworkDependencies networkDependencies;

    private PreferenceDependencies preferenceDependencies;

    private ProfileDependencies profileDependencies;

    private PhonebookDependencyBuilder() {
    }

    public PhonebookDependencyBuilder contextDependency(ContextDependency contextDependency) {
      this.contextDependency = Preconditions.checkNotNull(contextDependency);
      return this;
    }

    public PhonebookDependencyBuilder clientProvider(ClientProvider clientProvider) {
      this.clientProvider = Preconditions.checkNotNull(clientProvider);
      return this;
    }

    public PhonebookDependencyBuilder coreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public PhonebookDependencyBuilder networkDependencies(NetworkDependencies networkDependencies) {
      this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
      return this;
    }

    public PhonebookDependencyBuilder preferenceDependencies(PreferenceDependencies preferenceDependencies) {
      this.preferenceDependencies = Preconditions.checkNotNull(preferenceDependencies);
      return this;
    }

    public PhonebookDependencyBuilder profileDependencies(ProfileDependencies profileDependencies) {
      this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    public PhoneBookComponent.ExtendedDependencies build() {
      // Checks run in this order, so with only contextDependency and clientProvider set, the
      // IllegalStateException names CoreDependencies, not the later missing types.
      Preconditions.checkBuilderRequirement(contextDependency, ContextDependency.class);
      Preconditions.checkBuilderRequirement(clientProvider, ClientProvider.class);
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
      Preconditions.checkBuilderRequirement(preferenceDependencies, PreferenceDependencies.class);
      Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
      return new PhonebookDependencyComponent(contextDependency, clientProvider, coreDependencies, networkDependencies, preferenceDependencies, profileDependencies);
    }
  }
}
