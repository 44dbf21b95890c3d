/*
 * Loads the user's own profile once per attached view and picks one of three view calls from which
 * fields are filled in. showCountryPicker does not touch the profile; it only signals the injected
 * listener.
 */
package com.velvabex.auth.presentation.factories

import com.velvabex.auth.presentation.view.CountryListView
import com.velvabex.auth.presentation.view.CountryPickerView
import com.velvabex.base.data.serializer.Gender
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.Listener
import com.velvabex.base.view.plusAssign
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.usecase.GetOwnProfileUseCase

class ProfileCheckPresenter(private val getSelfUseCase: GetOwnProfileUseCase,
                            private val logoutUtils: Listener) : BasePresenter<CountryListView>(), CountryPickerView {

    private fun loadSelf() {
        subscriptions += getSelfUseCase.executeLambdas({
            routeByProfile(it)
        })
    }

    override fun showCountryPicker() {
        logoutUtils.onComplete()
    }

    override fun attachView(view: CountryListView) {
        super.attachView(view)
        loadSelf()
    }

    private fun routeByProfile(profile: Profile) {
        when {
            // Order matters: an avatar or a set gender wins even when birthday is filled, so a
            // profile with gender set and a non-empty birthday still gets showCountries.
            profile.hasValidAvatarUrl() || profile.genderCode != Gender.UNSET.value -> {
                view?.showCountries()
            }
            profile.birthday.isNotEmpty() -> {
                view?.hideCountryPicker()
            }
            else -> {
                // This is reached only with no valid avatar, a gender code equal to UNSET's value
                // and an empty birthday.
                view?.showCountriesLoading()
            }
        }
    }
}
