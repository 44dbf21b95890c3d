/*
 * Implements PromoComponent by exposing a single VersionApi from VersionApiFactory, cached with
 * DoubleCheck so every getPromoApi call on one component returns the same object. The Builder must
 * receive a PromoSubcomponent before build, and its value then passes through the constructor into
 * initialize.
 */
package com.velvabex.auth.di.component;

import com.velvabex.auth.version.api.VersionApi;
import com.velvabex.auth.di.module.VersionApiFactory;
import com.velvabex.auth.promo.subcomponent.PromoSubcomponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVersionComponent implements PromoComponent {
  private Provider<VersionApi> versionApiProvider;

  private DaggerVersionComponent(PromoSubcomponent promoSubcomponentBuilder) {

    initialize(promoSubcomponentBuilder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PromoSubcomponent promoSubcomponentBuilder) {
    // Scoping is per component instance: each DaggerVersionComponent calls
    // PromoApiModule.getPromoApi once, on its first getPromoApi call.
    this.versionApiProvider = DoubleCheck.provider(VersionApiFactory.create());
  }

  @Override
  public VersionApi getPromoApi() {
    // If PromoApiModule.getPromoApi returns null, this call throws NullPointerException; no value
    // is cached then, so a later call tries again.
    return versionApiProvider.get();
  }

  public static final class Builder {
    private PromoSubcomponent promoSubcomponent;

    private Builder() {
    }

    public Builder promoSubcomponent(PromoSubcomponent promoSubcomponent) {
      this.promoSubcomponent = Preconditions.checkNotNull(promoSubcomponent);
      return this;
    }

    public PromoComponent build() {
      // Throws IllegalStateException if promoSubcomponent was never set.
      Preconditions.checkBuilderRequirement(promoSubcomponent, PromoSubcomponent.class);
      return new DaggerVersionComponent(promoSubcomponent);
    }
  }
}
