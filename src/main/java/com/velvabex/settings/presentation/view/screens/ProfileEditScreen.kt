/*
 * Lets the user edit a profile shown as a list, where the injected ProfileEditController renders
 * the ProfileEditViewModel passed to showProfile. Row callbacks, the save button and the date and
 * gender pickers pass user input to the presenter. The presenter answers through the
 * GenderPickerView methods to show progress, toasts and dialogs, or to navigate. The lateinit
 * fields can be used only after inject and onComponentSet have set the component. Photo picking
 * has three steps: pickPhoto starts it, onActivityResult passes the result to photoDelegate, and
 * the callback registered in onAttach hands a non-null path to the presenter.
 */
package com.velvabex.settings.presentation.view.screens

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.serializer.Gender
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.view.bindView
import com.velvabex.base.view.onClick
import com.velvabex.base.view.openSettings
import com.velvabex.base.view.toast
import com.velvabex.face_id.presentation.view.screens.FaceIdActivityBase
import com.velvabex.gdpr.di.injector.SingleGdprListener
import com.velvabex.goods.presentation.dialog.DatePickerDialog
import com.velvabex.navigator.ScreenRouter
import com.velvabex.photodelegate.intent.PhotoDelegate
import com.velvabex.settings.presentation.R
import com.velvabex.settings.presentation.contract.GenderPickerView
import com.velvabex.settings.presentation.contract.GenderSettingsView
import com.velvabex.settings.presentation.di.ProfileEditComponent
import com.velvabex.settings.presentation.dialog.GenderDialog
import com.velvabex.settings.presentation.model.ProfileEditViewModel
import com.velvabex.settings.presentation.view.adapter.ProfileEditController
import com.velvabex.settings.presentation.view.adapter.ProfileField
import dagger.Lazy
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_edit_profile.*
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class ProfileEditScreen : BaseWindowInsetsController<GenderPickerView, GenderSettingsView, ProfileEditComponent>(), GenderPickerView, SingleGdprListener {

    companion object Factory {
        fun create(): ProfileEditScreen {
            return ProfileEditScreen()
        }
    }

    @Inject
    lateinit var photoDelegate: PhotoDelegate

    @Inject
    lateinit var controller: ProfileEditController

    @Inject
    lateinit var navigator: ScreenRouter

    /**
     * Wrapped in dagger Lazy, so the DialogHelper is created on the first get(), which here
     * happens only in showPermissionSettingsDialog.
     */
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    private val titleView: AppCompatTextView by bindView(R.id.tvBigToolbarTitle)
    private val backButton: ImageView by bindView(R.id.ivBigToolbarBack)

    /**
     * Passes row events from the controller to the presenter. A birthday click opens the gender
     * dialog, a gender click logs an avatar event and asks for an avatar change, and a username
     * click passes its string to editBirthday.
     */
    private val profileEditListener: ProfileEditController.ProfileEditListener = object : ProfileEditController.ProfileEditListener {

        override fun onBirthdayClicked() {
            showGenderDialog()
        }

        override fun onFaceVerificationClicked() {
            presenter.startFaceVerification()
        }

        override fun onGenderClicked() {
            analyticsKit.logEvent("edit_profile_avatar")
            presenter.changeAvatar()
        }

        override fun onUsernameClicked(birthdayDisplay: String) {
            presenter.editBirthday(birthdayDisplay)
        }

        override fun onFieldChanged(data: ProfileField) {
            presenter.updateField(data)
        }
    }

    override fun getLayoutId() = R.layout.view_edit_profile

    override fun inject() {
        setComponent(ProfileEditComponent.create(appContext))
    }

    override fun onComponentSet(component : ProfileEditComponent) {
        component.inject(this)
    }

    /**
     * true starts the save button's progress animation. false goes through stopSaveAnimation.
     */
    override fun setSaveProgress(isAnonymous : Boolean) {
        if (isAnonymous) {
            btnProfileEditSave.startProgress()
        } else {
            stopSaveAnimation()
        }
    }

    override fun showProfile(data : ProfileEditViewModel) {
        controller.setData(data)
    }

    /**
     * The Int goes straight to toast; nothing here maps or checks it.
     */
    override fun showMessage(gender : Int) {
        toast(gender)
    }

    /**
     * Every rule id leads to the same face-id start as openFaceIdScreen.
     */
    override fun openRule(ruleId : Int) = openFaceIdScreen()

    override fun openFaceIdScreen() {
        FaceIdActivityBase.start(appContext)
    }

    override fun pickPhoto() {
        photoDelegate.startPick(this)
    }

    /**
     * The dialog's only button runs openSettings; its three texts are the settings string
     * resources.
     */
    override fun showPermissionSettingsDialog() {
        dialogUtils.get().showInfoDialog(
                R.string.dialog_settings_header,
                R.string.dialog_settings_description,
                R.string.dialog_settings_button,
                { openSettings() })
    }

    override fun openGdprRuleScreen() {
        navigator.goToSingleGdprScreen(703)
    }

    /**
     * Passes activity results to photoDelegate so the pick started by startPick(this) can finish.
     * The resulting path reaches the callback registered in onAttach.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        photoDelegate.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * The keyboard is hidden while this screen's views are still attached, before handleBack
     * leaves the screen.
     */
    override fun closeScreen() {
        hideKeyboard()
        navigator.handleBack()
    }

    /**
     * birthday must be in a form DateFormatter.parseLongDateToCalendar accepts. The parsed
     * Calendar sets the dialog's starting date and is reused to build the result.
     */
    override fun showBirthdayPicker(birthday : String) {
        val calendar = DateFormatter.parseLongDateToCalendar(birthday)

        DatePickerDialog(appContext, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(year : Int, month : Int, dayOfMonth : Int) {
                        // set(year, month, day) changes only the date fields, so the time of day
                        // from the parsed birthday carries into timeInMillis. month stays
                        // zero-based as in Calendar.MONTH, so picking 1990, 4, 12 gives 12 May
                        // 1990.
                        calendar.set(year, month, dayOfMonth)
                        presenter.setBirthday(calendar.timeInMillis)
                    }

                }).show()
    }

    override fun onAttach(view : View) {
        super.onAttach(view)

        // Registered on attach so that a path delivered through onActivityResult reaches the
        // presenter; a null path is dropped.
        photoDelegate.takeResult { path ->
            path?.let { presenter.setAvatarPath(it) }
        }
    }

    /**
     * Runs on every view attach, so the toolbar click handlers and the recycler adapter are set
     * again whenever the view is re-attached.
     */
    override fun onViewAttached(view : View) {
        super.onViewAttached(view)
        setupToolbar()
        setupRecycler()
    }

    private fun setupRecycler() {
        // The listener is set before the adapter is given to the RecyclerView.
        controller.profileEditListener = profileEditListener
        val recycler = rvProfileEditInfo
        recycler.setAdapter(controller.adapter)
        recycler.setLayoutManager(LinearLayoutManager(recycler.context))
        OverScrollDecoratorHelper.setUpOverScroll(recycler, 0)
    }

    private fun setupToolbar() {
        titleView.text = appContext.getString(R.string.profile_edit_title)
        backButton.onClick {
            navigator.handleBack()
        }

        // Hides the keyboard, then asks the presenter to save. This button shows progress only
        // through setSaveProgress.
        btnProfileEditSave.onClick {
            hideKeyboard()
            presenter.saveProfile()
        }
    }

    /**
     * Opened from the row listener's onBirthdayClicked. Only the chosen Gender reaches the
     * presenter; index is ignored.
     */
    private fun showGenderDialog() {
        GenderDialog(appContext, object : GenderDialog.GenderSelectListener {
            override fun onGenderSelected(gender : Gender, index : Int) {
                presenter.setGender(gender)
            }
        }).show()
    }

    /**
     * The guard avoids calling stopProgress on a button that is not animating.
     */
    private fun stopSaveAnimation() {
        if (btnProfileEditSave.isInProgress()) {
            btnProfileEditSave.stopProgress()
        }
    }
}
