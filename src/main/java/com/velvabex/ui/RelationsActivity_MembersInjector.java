/*
 * Fills a RelationsActivity's injected fields from three providers that the constructor or create
 * stores. injectMembers hands off to injectFields, which sets the base-class fields through
 * BaseActivity_MembersInjector's static helpers first and then the activity's own api, analytics
 * and preferences fields.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelationsActivity_MembersInjector implements MembersInjector<RelationsActivity> {

	private final Provider<PreferenceUtils> preferenceUtilsProvider;
	private final Provider<NimApi> nimApiProvider;
	private final Provider<AnalyticUtils> analyticUtilsProvider;

	public static MembersInjector<RelationsActivity> create(
			Provider<PreferenceUtils> preferenceUtilsProvider,
			Provider<NimApi> nimApiProvider,
			Provider<AnalyticUtils> analyticUtilsProvider) {
		return new RelationsActivity_MembersInjector(
				preferenceUtilsProvider, nimApiProvider, analyticUtilsProvider);
	}

	@Override
	public void injectMembers(RelationsActivity instance) {
		injectFields(instance);
	}

	public void injectFields(RelationsActivity instance) {
		// A null instance fails here, before any provider is read.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The two base-class fields are filled before the activity's own fields are assigned.
		BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
		BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
		instance.api = nimApiProvider.get();
		instance.analytics = analyticUtilsProvider.get();
		instance.preferences = preferenceUtilsProvider.get();
	}

	public RelationsActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
											  Provider<NimApi> nimApiProvider,
											  Provider<AnalyticUtils> analyticUtilsProvider) {
		// These asserts run only when assertions are enabled; otherwise a null provider is stored
		// and fails later, at its first get() call inside injectFields.
		assert preferenceUtilsProvider != null;
		this.preferenceUtilsProvider = preferenceUtilsProvider;
		assert nimApiProvider != null;
		this.nimApiProvider = nimApiProvider;
		assert analyticUtilsProvider != null;
		this.analyticUtilsProvider = analyticUtilsProvider;
	}
}
