/*
 * Contract for a view that shows a phone number, progress or an error message.
 */
package com.velvabex.phone.auth.presentation

interface AuthView {
    fun showPhone(phone: String)
    fun showProgress()
    fun showError(message: String)
}
