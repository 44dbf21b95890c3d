/*
 * Carries the outcome of a phone sign-in request: a new-user flag, the request id and an integer
 * validation type.
 */
package com.velvabex.auth.model

data class SignInParams(
    val isNewUser: Boolean,
    val requestId: String,
    val validationType: Int
)
