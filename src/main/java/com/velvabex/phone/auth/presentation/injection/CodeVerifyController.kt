/*
 * Shows the code-entry step of phone sign-in and sends the entered code to this controller's
 * presenter, either when the EditCodeView reports a complete code or when the verify button is
 * tapped. Wrong-code state is shown by painting the field's underline red. Any edit to the field
 * resets the colours and hides the error text. Some host callbacks pass through to the target
 * controller, but only when it is an AuthView. The inject method builds the component, and
 * onComponentSet uses that component to inject this controller.
 */
package com.velvabex.phone.auth.presentation.injection

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bigbangbutton.editcodeview.EditCodeView
import com.bigbangbutton.editcodeview.EditCodeListener
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.invisible
import com.velvabex.phone.auth.presentation.AuthView
import com.velvabex.phone.auth.presentation.R
import com.velvabex.phone.auth.presentation.component.CodeInputChildComponent
import com.velvabex.phone.auth.presentation.view.PhoneInputHost
import com.velvabex.phone.auth.presentation.view.PhoneInputView2

class CodeVerifyController : BaseController<PhoneInputHost, PhoneInputView2, CodeInputChildComponent>(), PhoneInputHost {
    /**
     * All three underline states turn red, because the helper gives the selected state the same
     * colour as the base. Nothing happens when the view is detached.
     */
    override fun showCodeError() {
        view?.findViewById<EditCodeView>(R.id.codeInputEditView)?.let {
            it.setUnderlineColors(Color.RED, Color.RED)
        }
    }

    /**
     * The string goes to the target's showError, and only when the target is an AuthView; with any
     * other target the call does nothing.
     */
    override fun showCountryCode(code: String) {
        (targetController as? AuthView)?.showError(code)
    }

    // Back press is handed over to the hosting sign-in controller.
    override fun handleBack(): Boolean {
        (targetController as? AuthView)?.showProgress()
        // True marks the back press as consumed even when the target is not an AuthView.
        return true
    }

    override fun getLayoutId(): Int = R.layout.view_child_code_verify

    companion object {
        fun create() = CodeVerifyController()
    }

    override fun inject() {
        mComponent = CodeInputChildComponent.createComponent()
    }

    override fun onComponentSet(component: CodeInputChildComponent) {
        component.inject(this)
    }

    override fun onViewAttached(view: View) {
        // A tap sends whatever code the field holds at that moment, so the presenter can get the
        // code without onCodeReady having fired.
        view.findViewById<AppCompatTextView>(R.id.signInCodeVerifyButton).onClick {
            getListeners()
        }

        view.findViewById<EditCodeView>(R.id.codeInputEditView).run {
            // The listener keeps this same view so it can hide its keyboard once the code is
            // ready.
            setEditCodeListener(CodeInputListener(this))
            // This runs on every edit, so the red state from showCodeError lasts only until the
            // user types again.
            setEditCodeWatcher {
                clearCodeInputError()
            }
        }
    }

    private fun clearCodeInputError() {
        // Filled slots return to white, and empty and selected slots take this semi-transparent
        // colour.
        val underlineColor = ContextCompat.getColor(appContext, R.color.white_alpha_50)
        view?.findViewById<EditCodeView>(R.id.codeInputEditView)?.let {
            it.setUnderlineColors(Color.WHITE, underlineColor)
        }
        view?.findViewById<AppCompatTextView>(R.id.codeInputErrorView)?.let {
            it.invisible()
        }
    }

    private fun getListeners() {
        // If there is no view or the code is null, the presenter is not called.
        view?.findViewById<EditCodeView>(R.id.codeInputEditView)?.code?.let {
            presenter.showCode(it)
        }
    }

    /**
     * Base and selected take the same colour, so the current slot looks the same as the empty
     * ones.
     */
    private fun EditCodeView.setUnderlineColors(filledColor: Int, baseColor: Int) {
        setUnderlineFilledColor(filledColor)
        setUnderlineBaseColor(baseColor)
        setUnderlineSelectedColor(baseColor)
    }

    private inner class CodeInputListener(val editView: EditCodeView) : EditCodeListener {
        /**
         * The edit view's keyboard is hidden before the code reaches the presenter.
         */
        override fun onCodeReady(code: String) {
            editView.hideKeyboard()
            presenter.showCode(code)
        }
    }
}
