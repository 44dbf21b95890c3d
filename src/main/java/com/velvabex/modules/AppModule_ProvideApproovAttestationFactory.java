/*
 * Exposes the attestation client as a Factory. get first resolves the AndroidPlatformSpecifics
 * provider, since Java evaluates arguments before the call, then hands the value to
 * provideApproovAttestation, which returns ApproovAttestation.getInstance(). Repeated calls return
 * whatever that static accessor holds rather than new clients; a null from it makes checkNotNull
 * throw NullPointerException with the given message.
 */
package com.velvabex.modules;

import com.ralrarex.attestationlibrary.ApproovAttestation;
import com.ralrarex.attestationlibrary.android.AndroidPlatformSpecifics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApproovAttestationFactory implements Factory<ApproovAttestation> {
  private final AppModule module;
  private final Provider<AndroidPlatformSpecifics> androidPlatformSpecificsProvider;

  public AppModule_ProvideApproovAttestationFactory(
      AppModule module,
      Provider<AndroidPlatformSpecifics> androidPlatformSpecificsProvider) {
    assert module != null;
    this.module = module;
    assert androidPlatformSpecificsProvider != null;
    this.androidPlatformSpecificsProvider = androidPlatformSpecificsProvider;
  }

  @Override
  public ApproovAttestation get() {  
    return Preconditions.checkNotNull(
        module.provideApproovAttestation(androidPlatformSpecificsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApproovAttestation> create(
      AppModule module,
      Provider<AndroidPlatformSpecifics> androidPlatformSpecificsProvider) {
    return new AppModule_ProvideApproovAttestationFactory(module, androidPlatformSpecificsProvider);
  }
}
