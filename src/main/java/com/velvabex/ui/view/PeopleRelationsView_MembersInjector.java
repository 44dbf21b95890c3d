/*
 * Supplies PeopleRelationsView with its PreferenceUtils and NimApi by assigning its
 * package-visible fields from two Dagger providers; create builds an injector, and injectMembers
 * then fills the fields of a given view.
 */
package com.velvabex.ui.view;

import com.velvabex.http.NimApi;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleRelationsView_MembersInjector implements MembersInjector<PeopleRelationsView> {
    private final Provider<PreferenceUtils> preferenceUtilsProvider;

    private final Provider<NimApi> nimApiProvider;

    public PeopleRelationsView_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null provider
        // surfaces later on get().
        assert preferenceUtilsProvider != null;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        assert nimApiProvider != null;
        this.nimApiProvider = nimApiProvider;
    }

    @Override
    public void injectMembers(PeopleRelationsView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, so the view receives whatever instances their scopes
        // yield.
        instance.preferenceUtils = preferenceUtilsProvider.get();
        instance.nimApi = nimApiProvider.get();
    }

    public static MembersInjector<PeopleRelationsView> create(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {
        return new PeopleRelationsView_MembersInjector(preferenceUtilsProvider, nimApiProvider);
    }
}
