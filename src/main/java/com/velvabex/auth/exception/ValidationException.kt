/*
 * Data-class exception holding a numeric validation code, with a default message.
 */
package com.velvabex.auth.exception

data class ValidationException(
        val code: Int,
        val description: String = "Validation failed") : Throwable(description)
