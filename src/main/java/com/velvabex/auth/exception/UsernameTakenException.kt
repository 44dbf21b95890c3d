/*
 * Exception carrying a numeric response code and suggested alternatives; its message embeds the
 * code.
 */
package com.velvabex.auth.exception

class UsernameTakenException(
        val code: Int,
        val suggestions: List<String>) : Throwable("CheckUsername response code: $code") {

    companion object
}
