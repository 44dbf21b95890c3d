/*
 * Wires the gallery data layer: a Context read from ContextDependencies feeds GalleryFactory,
 * which builds a GalleryRepositoryImpl, and getGalleryRepository() returns it as a
 * GalleryRepository. The providers are set up once in the constructor through initialize(), so the
 * Builder must receive its ContextDependencies before build(). The Context is not read until the
 * repository is first requested, and from then on the same repository is returned.
 */
package com.velvabex.gallery.component;

import android.content.Context;

import com.velvabex.gallery.data.repository.GalleryFactory;
import com.velvabex.gallery.data.repository.GalleryRepositoryImpl;
import com.velvabex.gallery.di.dependency.ContextDependencies;
import com.velvabex.gallery.domain.repository.GalleryRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGalleryComponent implements GalleryComponent {
    private Provider<Context> contextProvider;

    private Provider<GalleryRepositoryImpl> galleryProvider;

    private Provider<GalleryRepository> domainProvider;

    private DaggerGalleryComponent(ContextDependencies moduleDependencies) {

        initialize(moduleDependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The providers are chained in this order because each one wraps the one before it, and the
     * outer DoubleCheck makes GalleryFactory run at most once per component.
     */
    private void initialize(ContextDependencies moduleDependencies) {

        this.contextProvider = new ContextProvider(moduleDependencies);
        this.galleryProvider = GalleryFactory.create(contextProvider);
        // one shared repository instance, handed out through its interface
        this.domainProvider = DoubleCheck.provider((Provider) galleryProvider);
    }

    @Override
    public GalleryRepository getGalleryRepository() {
        return domainProvider.get();
    }

    public static final class Builder {
        private ContextDependencies moduleDependencies;

        private Builder() {
        }

        public Builder setComponent(ContextDependencies cc) {
            this.moduleDependencies = Preconditions.checkNotNull(cc);
            return this;
        }

        public GalleryComponent build() {
            Preconditions.checkBuilderRequirement(moduleDependencies, ContextDependencies.class);
            return new DaggerGalleryComponent(moduleDependencies);
        }
    }

    private static class ContextProvider implements Provider<Context> {
        private final ContextDependencies component;

        ContextProvider(ContextDependencies component) {
            this.component = component;
        }

        @Override
        public Context get() {
            // Reads the Context from the dependencies on each call and throws instead of passing
            // null on to the repository constructor.
            Context provided = component.getContext();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }
}
