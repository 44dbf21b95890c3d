/*
 * Copies isNewUser, requestId and validationType from the sign-in response into SignInParams; the
 * class is open, so subclasses may override map.
 */
package com.velvabex.auth.di.provider

import com.velvabex.auth.data.api.response.SignInResponse
import com.velvabex.auth.model.SignInParams
import com.velvabex.base.converter.SimpleMapper

open class SignInMapper : SimpleMapper<SignInResponse, SignInParams>() {
    override fun map(from: SignInResponse) = SignInParams(from.isNewUser, from.requestId, from.validationType)
}
