/*
 * Shows a single stealth-mode switch and sends each user toggle to presenter.setTwoFactorEnabled,
 * while the presenter drives a non-cancelable progress dialog and the switch state. The dialog is
 * created in onAttach and dismissed and dropped in onDetach, so it lives only while the controller
 * is attached. The switch listener is attached only in showTwoFactorEnabled, after the switch
 * value is set, so the presenter's initial state never loops back as a request. showTwoFactorCode
 * flips the switch back without calling the presenter again.
 */
package com.velvabex.settings.presentation.view.screens

import android.app.ProgressDialog
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.navigator.ScreenRouter
import com.velvabex.settings.presentation.R
import com.velvabex.settings.presentation.contract.TwoFactorItemView
import com.velvabex.settings.presentation.contract.TwoFactorView
import com.velvabex.settings.presentation.di.SettingsComponent2
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_settings_stealth_mode.*

class StealthModeSettingsFragment : BaseWindowInsetsController<TwoFactorItemView, TwoFactorView, SettingsComponent2>(),
    TwoFactorItemView {

    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId(): Int = R.layout.view_settings_stealth_mode

    private var progressDialog: ProgressDialog? = null

    // Kept as one instance so showTwoFactorCode can detach it and then reattach the same listener.
    private val stealthModeListener = CompoundButton.OnCheckedChangeListener { _, isChecked -> setStealthMode(isChecked) }

    override fun onAttach(view: View) {
        super.onAttach(view)
        createProgressDialog()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        // Dropping the reference makes later verifyTwoFactorCode or sendTwoFactorCode calls no-ops
        // through the safe calls.
        progressDialog = null
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        setupToolbar()
    }

    override fun inject() {
        setComponent(SettingsComponent2.PROVIDER.create(appContext))
    }

    override fun onComponentSet(component: SettingsComponent2) {
        component.inject(this)
    }

    private fun createProgressDialog() {
        val context = appContext
        progressDialog = ProgressDialog(context, R.style.AppCompatAlertDialogStyle)
        progressDialog?.setMessage(resources?.getString(R.string.activity_base_loading))
        // The user cannot dismiss the dialog; only sendTwoFactorCode or onDetach closes it.
        progressDialog?.setCancelable(false)
    }

    private fun setupToolbar() {
        vStealthModeSettingsToolbar.apply {
            setToolbarStyle(22)
            setTextGravity(Gravity.START)
            setOnBackListener { notifyActivityInsets() }
            setTitle(R.string.setting_stealth_mode)
        }
    }

    private fun notifyActivityInsets() {
        // Back goes straight to the router, with no presenter involved.
        navigator.handleBack()
    }

    private fun setStealthMode(enabled: Boolean) {
        presenter.setTwoFactorEnabled(enabled)
    }

    override fun showTwoFactorEnabled(enabled: Boolean) {
        scStealthModeSettings.run {
            // The value is set before the listener is attached, so restoring the state does not
            // call setTwoFactorEnabled; the switch is enabled here as well.
            isChecked = enabled
            isEnabled = true
            setOnCheckedChangeListener(stealthModeListener)
        }
    }

    override fun verifyTwoFactorCode() {
        progressDialog?.show()
    }

    override fun sendTwoFactorCode() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    // Reverts the switch without notifying the listener.
    override fun showTwoFactorCode() {
        scStealthModeSettings.run {
            setOnCheckedChangeListener(null)
            // Flips the current value instead of setting a given one, so a switch reading true
            // becomes false.
            isChecked = !isChecked
            setOnCheckedChangeListener(stealthModeListener)
        }
    }
}
