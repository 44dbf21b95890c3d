package com.velvabex.base.di.component3;

import com.velvabex.base.AuthProviderService;
import com.velvabex.base.AuthProviderServiceMembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects AuthProviderService from a PreferenceUtilsProvider. The preferences are fetched on every
 * inject call, not once at build.
 */
public final class AuthProviderServiceInjector implements AuthProviderServiceComponent {
    private final PreferenceUtilsProvider dependencies;

    public static AuthProviderServiceInjectorBuilder builder() {
        return new AuthProviderServiceInjectorBuilder();
    }

    private AuthProviderService injectService(AuthProviderService instance) {
        // A null preferences value throws a NullPointerException before the service field is
        // touched.
        AuthProviderServiceMembersInjector.injectService(instance, Preconditions.checkNotNull(dependencies.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private AuthProviderServiceInjector(PreferenceUtilsProvider dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void inject(AuthProviderService service) {
        injectService(service);
    }

    public static final class AuthProviderServiceInjectorBuilder {
        private PreferenceUtilsProvider dependencies;


        public AuthProviderServiceComponent build() {
            // setDependencies rejects null, so this fires only when setDependencies was never
            // called.
            if (dependencies == null) {
                throw new IllegalStateException(PreferenceUtilsProvider.class.getCanonicalName() + " must be set");
            }
            return new AuthProviderServiceInjector(dependencies);
        }

        public AuthProviderServiceInjectorBuilder setDependencies(PreferenceUtilsProvider dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        private AuthProviderServiceInjectorBuilder() {
        }
    }
}
