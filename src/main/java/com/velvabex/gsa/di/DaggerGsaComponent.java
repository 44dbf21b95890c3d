/*
 * Supplies a single shared sign-in handler built from an Android Context and a client-id provider,
 * both read from a parent dependency source. initialize() adapts the parent's two getters into
 * providers, passes them to GsaServiceFactory, and wraps the result so the handler is created on
 * the first getGoogleSignInHelper() call and reused on every later one. Instances come only from
 * Builder, which requires the parent to be set.
 */
package com.velvabex.gsa.di;

import android.content.Context;

import com.velvabex.gsa.provider2.GoogleClientIdProvider;
import com.velvabex.gsa.config.GoogleSignInDependencies;
import com.velvabex.gsa.provider.GoogleSignInHandler;
import com.velvabex.gsa.provider.GsaServiceFactory;
import com.velvabex.gsa.provider.SignInHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGsaComponent implements GoogleSignInProvider {
    private Provider<Context> contextProvider;
    private Provider<GoogleClientIdProvider> gsaServiceProvider;
    private Provider<GoogleSignInHandler> gsaClientProvider;
    private Provider<SignInHandler> gsaProvider;

    private DaggerGsaComponent(GoogleSignInDependencies component) {
        initialize(component);
    }

    private void initialize(final GoogleSignInDependencies component) {
        this.contextProvider = new ContextProvider(component);
        this.gsaServiceProvider = new GsaServiceProvider(component);
        this.gsaClientProvider = GsaServiceFactory.create(contextProvider, gsaServiceProvider);
        // DoubleCheck calls the factory provider once, on the first request, and returns that same
        // handler to every later caller of this component instance.
        this.gsaProvider = DoubleCheck.provider((Provider) gsaClientProvider);
    }

    @Override
    public SignInHandler getGoogleSignInHelper() {
        // Returns the memoized handler; the first call triggers its creation through the factory.
        return gsaProvider.get();
    }

    private static class GsaServiceProvider implements Provider<GoogleClientIdProvider> {
        private final GoogleSignInDependencies component;

        GsaServiceProvider(GoogleSignInDependencies component) {
            this.component = component;
        }

        @Override
        public GoogleClientIdProvider get() {
            // Reads the client-id provider through the parent's getGoogleServicesProvider() on
            // each call and throws if it returns null.
            return Preconditions.checkNotNull(component.getGoogleServicesProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContextProvider implements Provider<Context> {
        private final GoogleSignInDependencies component;

        ContextProvider(GoogleSignInDependencies component) {
            this.component = component;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }


    public static final class Builder {
        private GoogleSignInDependencies component;

        public Builder setComponent(GoogleSignInDependencies component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        private Builder() {
        }

        /**
         * Throws IllegalStateException if setComponent() was never called.
         */
        public GoogleSignInProvider build() {
            Preconditions.checkBuilderRequirement(component, GoogleSignInDependencies.class);
            return new DaggerGsaComponent(component);
        }
    }


    public static Builder builder() {
        return new Builder();
    }
}
