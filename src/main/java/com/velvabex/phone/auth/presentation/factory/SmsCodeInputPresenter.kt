package com.velvabex.phone.auth.presentation.factory

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.phone.auth.presentation.view.PhoneInputHost
import com.velvabex.phone.auth.presentation.view.PhoneInputView2

class SmsCodeInputPresenter : BasePresenter<PhoneInputHost>(), PhoneInputView2 {

    /**
     * Only input of at least SMS_CODE_LENGTH characters reaches showCountryCode; shorter input,
     * including an empty string, only shows the code error.
     */
    override fun showCode(code: String) {
        // code is not fully entered yet
        if (code.length < SMS_CODE_LENGTH) {
             view?.showCodeError()
        } else {
            view?.showCountryCode(code)
        }
    }

    companion object {
        private const val SMS_CODE_LENGTH = 4
    }
}
