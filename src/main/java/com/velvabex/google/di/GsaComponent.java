/*
 * Exposes a single GoogleClientIdProvider through getHelperComponent. initialize wraps GsaFactory
 * in DoubleCheck, so the first call builds the object and later calls return that same instance.
 * create and the Builder take no inputs.
 */
package com.velvabex.google.di;

import com.velvabex.google.config.GsaFactory;
import com.velvabex.gsa.provider2.GoogleClientIdProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class GsaComponent implements GoogleServicesComponent {
    private Provider<GoogleClientIdProvider> gsaProvider;

    private GsaComponent() {
        initialize();
    }

    public static GoogleServicesComponent create() {
        return new Builder().build();
    }

    private void initialize() {
        gsaProvider = DoubleCheck.provider((Provider) GsaFactory.create());
    }

    @Override
    public GoogleClientIdProvider getHelperComponent() {
        return gsaProvider.get();
    }

    public static final class Builder {
        private Builder() {}

        public GoogleServicesComponent build() {
            return new GsaComponent();
        }
    }

}
