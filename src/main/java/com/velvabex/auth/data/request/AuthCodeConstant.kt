/*
 * Defines two integer confirmation-code constants, 0 and 1, in a companion object.
 */
package com.velvabex.auth.data.request

class AuthCodeConstant {
    companion object {
        const val DEFAULT_CONFIRMATION_CODE = 0
        const val SMALL_CONFIRMATION_CODE = 1
    }
}
