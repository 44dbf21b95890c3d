/*
 * Lets the user edit a community profile and forwards every user action to the presenter, which
 * answers through the CommunityInfoView callbacks below. The presenter fills the fields through
 * showProfile, toggles the progress bar and reports validation failures, which appear as toasts.
 * Each text edit in the three fields reaches the presenter after the change, while the avatar,
 * done and back buttons each map to a single presenter or navigator call. Photo picking is a round
 * trip: openPhotoPicker starts the delegate, onActivityResult hands the result back to it, and the
 * callback registered in onAttach passes a non-null Uri to the presenter.
 */
package com.velvabex.community.presentation.account

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.velvabex.base.view.gone
import com.velvabex.base.view.onClick
import com.velvabex.base.view.openSettings
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.image.loadImage
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.community.presentation.R
import com.velvabex.community.presentation.contract.CommunityInfoPresenterView
import com.velvabex.community.presentation.contract.CommunityInfoView
import com.velvabex.community.presentation.di.EditCommunityAccountComponent
import com.velvabex.community.presentation.ui.model.CommunityProfileModel
import com.velvabex.navigator.ScreenRouter
import com.velvabex.photodelegate.intent.PhotoDelegate
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_edit_community_account.*

class EditAccountController(arguments: Bundle = Bundle()) : BaseWindowInsetsController<CommunityInfoView, CommunityInfoPresenterView, EditCommunityAccountComponent>(arguments), CommunityInfoView {

    @Inject
    lateinit var navigator: ScreenRouter

    // Lazy, so the dialog helper is created only when showPermissionSettingsDialog first runs.
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    // Used on both legs of the photo round trip: startPick launches the picker from this
    // controller, onActivityResult feeds the result back, and takeResult delivers the picked Uri.
    @Inject
    lateinit var photoDelegate: PhotoDelegate

    companion object {
        fun create(): EditAccountController = EditAccountController()
    }

    override fun getLayoutId(): Int = R.layout.view_edit_community_account

    // Dismisses the soft keyboard before the default back handling runs.
    override fun handleBack(): Boolean {
        hideKeyboard()
        return super.handleBack()
    }

    // Registers the picked-image callback on every attach. A null Uri is dropped and the presenter
    // is not called.
    override fun onAttach(view: View) {
        super.onAttach(view)
        photoDelegate.takeResult { uri ->
            uri?.let {
                presenter.showSubtitle(it)
            }
        }
    }

    // Listeners are wired here because setupListeners reaches the views through the synthetic
    // layout properties, which need the attached view.
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        setupListeners()
    }


    override fun inject() {
        setComponent(EditCommunityAccountComponent.factory.create(appContext))
    }

    // Fills the @Inject fields from the component built in inject, so navigator, dialogUtils and
    // photoDelegate cannot be used until this has run.
    override fun onComponentSet(component: EditCommunityAccountComponent) {
        component.inject(this)
    }

    override fun hideProgress() {
        editCommunityAccountProgress.gone()
    }

    override fun showProgress() {
        editCommunityAccountProgress.show()
    }

    // The dialog's button calls openSettings through a bound reference to this controller.
    override fun showPermissionSettingsDialog() {
        dialogUtils.get().showInfoDialog(
            R.string.dialog_settings_header,
            R.string.dialog_settings_description,
            R.string.dialog_settings_button,
            this::openSettings
        )
    }

    override fun navigateBack() {
        navigator.handleBack()
    }

    // When the listeners are already set, each setText fires the matching afterTextChanged, so the
    // presenter also receives the loaded nickname, display name and about text.
    override fun showProfile(profile: CommunityProfileModel) {
        editCommunityAccountAvatar.loadImage(profile.avatarUrl, -16)
        editCommunityAccountNickName.setText(profile.nickName)
        editCommunityAccountDisplayName.setText(profile.displayName)
        editCommunityAccountAbout.setText(profile.about)
    }

    // Each field gets its own watcher that forwards the full current text only from
    // afterTextChanged. The nickname goes to showHint, the display name to showAddress and the
    // about text to showError. The before and on-change hooks do nothing.
    private fun setupListeners() {
        editCommunityAccountBack.onClick {
            navigator.handleBack()
        }
        editCommunityAccountAvatar.onClick {
            presenter.hideInfo()
        }
        editCommunityAccountDone.onClick {
            presenter.showInfo()
        }
        editCommunityAccountNickName.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // A null Editable is skipped, so the presenter only receives a string, which
                    // may be empty.
                    editable?.let {
                        presenter.showHint(it.toString())
                    }
                }

                override fun beforeTextChanged(
                    text: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // do nothing
                }

                override fun onTextChanged(
                    text: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // do nothing
                }

            })
        editCommunityAccountDisplayName.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        presenter.showAddress(it.toString())
                    }
                }

                override fun beforeTextChanged(
                    text: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // do nothing
                }

                override fun onTextChanged(
                    text: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // do nothing
                }

            })
        editCommunityAccountAbout.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        presenter.showError(it.toString())
                    }
                }

                override fun beforeTextChanged(
                    text: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // do nothing
                }

                override fun onTextChanged(
                    text: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // do nothing
                }

            })

    }

    // The validation callbacks below only show a toast and leave the field content as typed.
    override fun showNameInvalidCharacterError() {
        toast(R.string.not_allow_character)
    }

    override fun showNameInvalidFirstCharacterError() {
        toast(R.string.start_with_not_allow_character)
    }

    override fun showNameTooShortError() {
        toast(R.string.too_chort)
    }

    override fun showDisplayNameEmptyError() {
        toast(R.string.community_account_display_name_empty_error)
    }

    override fun showNameTooLongError() {
        toast(R.string.too_long)
    }

    // This controller is passed as the host, so the result comes back through onActivityResult
    // below.
    override fun openPhotoPicker() {
        photoDelegate.startPick(this)
    }

    // No requestCode filtering happens here: every result is passed to the delegate together with
    // this controller.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        photoDelegate.onActivityResult(this, requestCode, resultCode, data)
    }
}
