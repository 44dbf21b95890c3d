/*
 * Fills a NatureOfVelvabexActivity's fields from two providers. It first runs the base activity's
 * injections for the same two dependencies, then sets the activity's own api and preferenceUtils
 * fields from separate get calls. create is a static factory equivalent to the constructor.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NatureOfVelvabexActivity_MembersInjector implements MembersInjector<NatureOfVelvabexActivity> {
	private final Provider<PreferenceUtils> preferenceUtilsProvider;
	private final Provider<NimApi> nimApiProvider;

	public NatureOfVelvabexActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {
		// These asserts check only when assertions are enabled; otherwise a null provider is
		// stored silently.
		assert preferenceUtilsProvider != null;
		this.preferenceUtilsProvider = preferenceUtilsProvider;
		assert nimApiProvider != null;
		this.nimApiProvider = nimApiProvider;
	}

	public static MembersInjector<NatureOfVelvabexActivity> create(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {
		return new NatureOfVelvabexActivity_MembersInjector(preferenceUtilsProvider, nimApiProvider);
	}

	@Override
	public void injectMembers(NatureOfVelvabexActivity instance) {
		// A null activity is rejected before any provider is used.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			BaseActivity_MembersInjector.injectPreferenceUtils(instance, this.preferenceUtilsProvider);
			BaseActivity_MembersInjector.injectNimApi(instance, this.nimApiProvider);
			// Each get is a separate call; whether it returns the instance given to the base
			// injector depends on the provider's scope.
			instance.api = this.nimApiProvider.get();
			instance.preferenceUtils = this.preferenceUtilsProvider.get();
		}
	}
}
