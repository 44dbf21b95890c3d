/*
 * Fills an AuthProviderService's preference field from a PreferenceDependencies that the injector
 * holds. Instances come only from the nested builder, which must receive the dependencies before
 * build.
 */
package com.velvabex.base.di.component3;

import com.velvabex.base.AuthProviderService;
import com.velvabex.base.AuthProviderServiceMembersInjector;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;

import dagger.internal.Preconditions;

/**
 * Injects AuthProviderService from a PreferenceDependencies. The preferences are fetched on every
 * inject call, not once at build.
 */
public final class AuthProviderServiceInjector implements AuthProviderServiceComponent {
    private final PreferenceDependencies dependencies;

    public static AuthProviderServiceInjectorBuilder builder() {
        return new AuthProviderServiceInjectorBuilder();
    }

    private AuthProviderService injectService(AuthProviderService instance) {
        // A null from getPreferenceUtils() throws NullPointerException before the service is
        // touched, so a failed inject leaves the instance unchanged.
        AuthProviderServiceMembersInjector.injectService(instance, Preconditions.checkNotNull(dependencies.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private AuthProviderServiceInjector(PreferenceDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void inject(AuthProviderService service) {
        // The returned instance is dropped; the service is filled in place.
        injectService(service);
    }

    public static final class AuthProviderServiceInjectorBuilder {
        private PreferenceDependencies dependencies;


        public AuthProviderServiceComponent build() {
            // Reached only when setDependencies was skipped, since that setter already rejects
            // null.
            if (dependencies == null) {
                throw new IllegalStateException(PreferenceDependencies.class.getCanonicalName() + " must be set");
            }
            return new AuthProviderServiceInjector(dependencies);
        }

        public AuthProviderServiceInjectorBuilder setDependencies(PreferenceDependencies dependencies) {
            // Throws NullPointerException on null; calling it again replaces the stored
            // dependencies.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        private AuthProviderServiceInjectorBuilder() {
        }
    }
}
