/*
 * Injects the phone input screen from a single PhoneAuthSubcomponentDependencies object.
 * initialize wires a provider graph once. Four adapters read the country repository, the executors
 * and the context from the dependencies. These feed the countries use case, which feeds a country
 * code presenter held as one instance per component, and the context feeds a DialogHelper
 * provider. inject then gives a PhoneInputChildController that presenter, a screen router read
 * directly from the dependencies, and a lazy DialogHelper.
 */
package com.velvabex.phone.auth.presentation.component;

import android.content.Context;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.country.domain.repository.CountryRepository;
import com.velvabex.country.di.presenter.GetCountriesUseCase;
import com.velvabex.phone.auth.presentation.di.PhoneAuthSubcomponentDependencies;
import com.velvabex.phone.auth.presentation.factory.CountryCodePresenter;
import com.velvabex.phone.auth.presentation.factory.CountryPresenterFactory;
import com.velvabex.phone.auth.presentation.injection.FragmentMembersInjector;
import com.velvabex.phone.auth.presentation.injection.PhoneInputChildController;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthScreenComponent implements PhoneInputChildComponent {

    /**
     * Kept after initialize because injection reads the screen router from this object directly,
     * not through a provider.
     */
    private final PhoneAuthSubcomponentDependencies phoneAuthSubcomponentDependencies;

    private Provider<CountryRepository> countryRepositoryProvider;

    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    private Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

    private Provider<CountryCodePresenter> countryCodePresenterProvider;

    /**
     * Scoped wrapper around countryCodePresenterProvider. Only this wrapper is used for injection,
     * so every controller injected by this component shares one presenter.
     */
    private Provider<CountryCodePresenter> countryPickerViewProvider;

    private Provider<Context> contextProvider;

    private Provider<DialogHelper> dialogHelperProvider;

    private DaggerAuthScreenComponent(PhoneAuthSubcomponentDependencies phoneAuthSubcomponentDependencies) {

        this.phoneAuthSubcomponentDependencies = phoneAuthSubcomponentDependencies;
        initialize(phoneAuthSubcomponentDependencies);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the presenter first, then the navigator, then the dialog helper. The router is fetched
     * on each inject, and if it is null a NullPointerException is thrown after the presenter has
     * already been set. Each controller gets its own DoubleCheck.lazy, so no DialogHelper is built
     * until that controller calls get, and each controller keeps its own helper.
     */
    private PhoneInputChildController injectPhoneInputChildController(PhoneInputChildController instance) {
        BaseFragmentInjector.inject(instance, countryPickerViewProvider.get());
        FragmentMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(phoneAuthSubcomponentDependencies.getScreenRouter(), "Cannot return null from a non-@Nullable component method"));
        FragmentMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(dialogHelperProvider));
        return instance;
    }

    /**
     * Each factory receives the provider values as they are at the moment it is created, so every
     * provider must be assigned before the line that passes it on; moving a consumer above its
     * source would hand it null. Nothing is fetched from the dependencies here, only later when a
     * provider's get is called.
     */
    private void initialize(final PhoneAuthSubcomponentDependencies phoneAuthSubcomponentDependencies) {
        this.countryRepositoryProvider = new CountryRepositoryProvider(phoneAuthSubcomponentDependencies);
        this.threadExecutorProvider = new ThreadExecutorProvider(phoneAuthSubcomponentDependencies);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(phoneAuthSubcomponentDependencies);
        this.getCountriesUseCaseProvider = com.velvabex.country.di.presenter.CountryPresenterFactory.create(countryRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.countryCodePresenterProvider = CountryPresenterFactory.of(getCountriesUseCaseProvider);
        this.countryPickerViewProvider = DoubleCheck.provider(countryCodePresenterProvider);
        this.contextProvider = new ContextProvider(phoneAuthSubcomponentDependencies);
        // Not wrapped in DoubleCheck here, so caching of the DialogHelper is left to the Lazy
        // created in injectPhoneInputChildController.
        this.dialogHelperProvider = ContextFactory.create(contextProvider);
    }

    @Override
    public void inject(PhoneInputChildController input) {
        injectPhoneInputChildController(input);
    }

    public static final class Builder {
        private PhoneAuthSubcomponentDependencies phoneAuthSubcomponentDependencies;

        private Builder() {
        }

        public Builder phoneAuthSubcomponentDependencies(PhoneAuthSubcomponentDependencies phoneAuthSubcomponentDependencies) {
            this.phoneAuthSubcomponentDependencies = Preconditions.checkNotNull(phoneAuthSubcomponentDependencies);
            return this;
        }

        /**
         * Throws IllegalStateException if the dependencies were never set; the setter already
         * rejects null.
         */
        public PhoneInputChildComponent build() {
            Preconditions.checkBuilderRequirement(phoneAuthSubcomponentDependencies, PhoneAuthSubcomponentDependencies.class);
            return new DaggerAuthScreenComponent(phoneAuthSubcomponentDependencies);
        }
    }

    /**
     * Each adapter class below turns one getter on the dependencies into a Provider. It calls that
     * getter on every get, caches nothing, and throws a NullPointerException with the shown
     * message if the getter returns null.
     */
    private static class ContextProvider implements Provider<Context> {
        private final PhoneAuthSubcomponentDependencies phoneAuthSubcomponentDependencies;

        ContextProvider(PhoneAuthSubcomponentDependencies phoneAuthSubcomponentDependencies) {
            this.phoneAuthSubcomponentDependencies = phoneAuthSubcomponentDependencies;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(this.phoneAuthSubcomponentDependencies.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final PhoneAuthSubcomponentDependencies phoneAuthSubcomponentDependencies;

        PostExecutionThreadProvider(PhoneAuthSubcomponentDependencies phoneAuthSubcomponentDependencies) {
            this.phoneAuthSubcomponentDependencies = phoneAuthSubcomponentDependencies;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(this.phoneAuthSubcomponentDependencies.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final PhoneAuthSubcomponentDependencies phoneAuthSubcomponentDependencies;

        ThreadExecutorProvider(PhoneAuthSubcomponentDependencies phoneAuthSubcomponentDependencies) {
            this.phoneAuthSubcomponentDependencies = phoneAuthSubcomponentDependencies;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(this.phoneAuthSubcomponentDependencies.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CountryRepositoryProvider implements Provider<CountryRepository> {
        private final PhoneAuthSubcomponentDependencies phoneAuthSubcomponentDependencies;

        CountryRepositoryProvider(PhoneAuthSubcomponentDependencies phoneAuthSubcomponentDependencies) {
            this.phoneAuthSubcomponentDependencies = phoneAuthSubcomponentDependencies;
        }

        @Override
        public CountryRepository get() {
            return Preconditions.checkNotNull(this.phoneAuthSubcomponentDependencies.getCountryRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
