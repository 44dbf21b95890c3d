/*
 * Fills TrotuarTagActivity's injected fields from three providers. It injects the base-class
 * fields first through BaseActivity_MembersInjector and then sets the activity's own
 * preferenceUtils, nimApi and accountManager, calling get on a provider each time a field needs
 * it.
 */
package com.velvabex.ui.trotuar;

import com.velvabex.http.NimApi;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrotuarTagActivity_MembersInjector implements MembersInjector<TrotuarTagActivity> {
	private final Provider<PreferenceUtils> preferenceUtilsProvider;
	private final Provider<NimApi> nimApiProvider;
	private final Provider<AccountManager> accountManagerProvider;

	public TrotuarTagActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider, Provider<AccountManager> accountManagerProvider) {
		// These asserts fire only when JVM assertions are enabled; otherwise a null provider
		// surfaces later, at injectMembers.
		assert preferenceUtilsProvider != null;
		this.preferenceUtilsProvider = preferenceUtilsProvider;
		assert nimApiProvider != null;
		this.nimApiProvider = nimApiProvider;
		assert accountManagerProvider != null;
		this.accountManagerProvider = accountManagerProvider;
	}

	public static MembersInjector<TrotuarTagActivity> create(Provider<PreferenceUtils>
			                                                         preferenceUtilsProvider, Provider<NimApi> nimApiProvider, Provider<AccountManager>
			                                                         accountManagerProvider) {
		return new TrotuarTagActivity_MembersInjector(preferenceUtilsProvider, nimApiProvider,
				accountManagerProvider);
	}

	@Override
	public void injectMembers(TrotuarTagActivity instance) {
		// A null target fails fast with NullPointerException before any provider is touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		
		BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
		BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
		// The base-class fields are set separately, so these three lines cover only the fields
		// declared on the activity itself.
		instance.preferenceUtils = preferenceUtilsProvider.get();
		instance.nimApi = nimApiProvider.get();
		instance.accountManager = accountManagerProvider.get();
	}

}
