/*
 * Keeps a gender picker in step with the stored profile and writes the user's choice back.
 * Attaching a view starts observing the profile, and each emitted profile re-renders the picker;
 * showGender only sends the chosen gender's value to the update use case and makes no view call
 * itself.
 */
package com.velvabex.auth.presentation.factories

import com.velvabex.auth.presentation.view.GenderPickerView
import com.velvabex.auth.presentation.view.GenderView2
import com.velvabex.base.data.serializer.Gender
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.profile.usecase.UpdateProfileLevel

class GenderPresenter(private val subscribeSelfUseCase: ObserveProfile,
                      private val editLocalSelfGenderUseCase: UpdateProfileLevel) : BasePresenter<GenderPickerView>(), GenderView2 {

    private fun observeSelf() {
        subscriptions += subscribeSelfUseCase.executeLambdas({
            val gender = Gender.fromValue(it.genderCode)
            // The picker is enabled only when the stored code maps to something other than UNSET;
            // an unset profile still passes UNSET on to showGenderSelected.
            view?.setGenderEnabled(gender != Gender.UNSET)
            view?.showGenderSelected(gender)
        })
    }

    override fun attachView(view: GenderPickerView) {
        super.attachView(view)
        // This runs after super.attachView, so the view is in place if the first profile arrives
        // at once.
        observeSelf()
    }

    override fun showGender(gender: Gender) {
        subscriptions += editLocalSelfGenderUseCase.executeLambdas(UpdateProfileLevel.Params.of(gender.value))
    }
}
