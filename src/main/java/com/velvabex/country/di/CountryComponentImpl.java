/*
 * Assembles the country data chain. An Android Context from the ContextComponent feeds the
 * loader-side source, which feeds CountryLocalDataStore, which feeds CountryRepositoryImpl, and
 * that object is handed out as the domain CountryRepository. All providers are linked once in the
 * constructor, so getCountryRepository only reads the finished chain.
 */
package com.velvabex.country.di;

import android.content.Context;

import com.velvabex.country.loader.CountryContextFactory;
import com.velvabex.country.data.repository.CountryRepositoryImpl;
import com.velvabex.country.data.datastore.CountryLocalDataStore;
import com.velvabex.country.data.repository.datastore.CountryRepositoryFactory;
import com.velvabex.country.domain.repository.CountryRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the country data graph from a CountryComponent.ContextComponent. The context source, the data store
 * and the exposed repository are each created at most once per component instance.
 */
public final class CountryComponentImpl implements CountryComponent {
    /**
     * Not memoized itself; it is read only through countryInteractorProvider, whose DoubleCheck
     * wrapper caches the result.
     */
    private Provider<CountryRepositoryImpl> countryStoreProvider;

    private Provider<CountryLocalDataStore> countryRepositoryProvider;

    private Provider<Context> contextProvider;

    private Provider<com.velvabex.country.loader.CountryRepository> countryLocalSource;

    private Provider<CountryRepository> countryInteractorProvider;

    public static CountryComponentBuilder builder() {
        return new CountryComponentBuilder();
    }

    @Override
    public CountryRepository getCountryRepository() {
        // Returns the same repository instance on every call because countryInteractorProvider is
        // wrapped in DoubleCheck.
        return countryInteractorProvider.get();
    }

    private CountryComponentImpl(CountryComponent.ContextComponent builder) {
        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CountryComponent.ContextComponent builder) {
        // Each following line consumes the field assigned just before it, so moving a line earlier
        // would pass a still-null provider into the next factory.
        this.contextProvider = new CountryComponentImpl.ContextProvider(builder);
        this.countryLocalSource = DoubleCheck.provider(CountryContextFactory.create(contextProvider));
        this.countryRepositoryProvider = DoubleCheck.provider(CountryRepositoryFactory.create(countryLocalSource));
        // The raw cast hands over the data-store provider without a compile-time check of its
        // generic type.
        this.countryStoreProvider = com.velvabex.country.data.repository.CountryRepositoryFactory.create((Provider) countryRepositoryProvider);
        // the implementation provider is exposed under the repository interface type
        this.countryInteractorProvider = DoubleCheck.provider((Provider) countryStoreProvider);
    }

    public static final class CountryComponentBuilder {
        private CountryComponent.ContextComponent builder;

        private CountryComponentBuilder() {
        }

        public CountryComponentBuilder setComponent(CountryComponent.ContextComponent builder) {
            this.builder = Preconditions.checkNotNull(builder);
            return this;
        }

        public CountryComponent build() {
            // Throws IllegalStateException if setComponent was never called.
            Preconditions.checkBuilderRequirement(builder, CountryComponent.ContextComponent.class);
            return new CountryComponentImpl(builder);
        }
    }

    private static class ContextProvider implements Provider<Context> {
        private final CountryComponent.ContextComponent component;

        ContextProvider(CountryComponent.ContextComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            // The component is queried on every get, and a null context throws
            // NullPointerException with this message.
            return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
