/*
 * Fills CreateArticleActivity's injected fields. It first sets the BaseActivity fields through
 * BaseActivity_MembersInjector, then sets the activity's own preferenceUtils from the same
 * provider. Both providers are fixed at construction and queried again on every injectActivity
 * call.
 */
package com.velvabex.ui.support;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateArticleActivity_MembersInjector implements MembersInjector<CreateArticleActivity> {
	private final Provider<PreferenceUtils> preferenceProvider;
	private final Provider<NimApi> nimApiProvider;

	public CreateArticleActivity_MembersInjector(Provider<PreferenceUtils> preferenceProvider, Provider<NimApi> nimApiProvider) {
		// Asserts only take effect when Java assertions are enabled; otherwise the provider is
		// stored as given.
		assert preferenceProvider != null;
		this.preferenceProvider = preferenceProvider;
		assert nimApiProvider != null;
		this.nimApiProvider = nimApiProvider;
	}

	public static MembersInjector<CreateArticleActivity> create(Provider<PreferenceUtils> preferenceProvider, Provider<NimApi> nimApiProvider) {
		return (MembersInjector<CreateArticleActivity>) new CreateArticleActivity_MembersInjector(preferenceProvider, nimApiProvider);
	}

	@Override
	public void injectMembers(CreateArticleActivity instance) {
		injectActivity(instance);
	}

	public void injectActivity(CreateArticleActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			// Base-class fields are injected first, then the subclass field; the two
			// PreferenceUtils fields come from separate get() calls on one provider.
			BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceProvider);
			BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
			instance.preferenceUtils = preferenceProvider.get();
		}
	}
}
