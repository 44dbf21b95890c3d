/*
 * Dagger factory for the OkHttpClient. On each get() it pulls the preferences, RegexpUtils and
 * attestation objects from their three providers and passes them to
 * NetworkModule.createHttpClient, whose interceptor keeps those instances for the client's
 * lifetime. Nothing is cached here, so two get() calls build two separate clients, each sharing
 * objects only if the providers return the same ones. Preconditions.checkNotNull turns a null
 * client into a NullPointerException with the fixed message.
 */
package com.velvabex.modules;

import com.ralrarex.attestationlibrary.ApproovAttestation;
import com.velvabex.http.RegexpUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<RegexpUtils> regexpUtilsProvider;

  private final Provider<ApproovAttestation> attestationProvider;

  public NetworkModule_ProvideHttpClientFactory(
      NetworkModule module, 
      Provider<PreferenceUtils> preferenceUtilsProvider, 
      Provider<RegexpUtils> regexpUtilsProvider, 
      Provider<ApproovAttestation> attestationProvider) {  
    // The asserts run only with JVM assertions enabled; without them a null provider surfaces
    // later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert regexpUtilsProvider != null;
    this.regexpUtilsProvider = regexpUtilsProvider;
    assert attestationProvider != null;
    this.attestationProvider = attestationProvider;
  }

  @Override
  public OkHttpClient get() {  
    // Arguments are evaluated left to right, so preferences are resolved first, then RegexpUtils,
    // then the attestation service, matching createHttpClient's parameter order.
    return Preconditions.checkNotNull(
        module.createHttpClient(
            preferenceUtilsProvider.get(), 
            regexpUtilsProvider.get(), 
            attestationProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module, 
      Provider<PreferenceUtils> preferenceUtilsProvider, 
      Provider<RegexpUtils> regexpUtilsProvider, 
      Provider<ApproovAttestation> attestationProvider) {  
    return new NetworkModule_ProvideHttpClientFactory(
        module, preferenceUtilsProvider, regexpUtilsProvider, attestationProvider);
  }

  /**
   * Proxies {@link NetworkModule#createHttpClient(PreferenceUtils, RegexpUtils, ApproovAttestation)}.
   */
  public OkHttpClient provideHttpClient() {  
    return Preconditions.checkNotNull(
        module.createHttpClient(
            preferenceUtilsProvider.get(), 
            regexpUtilsProvider.get(), 
            attestationProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
