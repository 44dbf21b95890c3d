/*
 * Failure holding an integer code; toString prints Error(errorCode=…) instead of the class name.
 */
package com.velvabex.auth.factory

data class ValidationError(val errorCode: Int) : ValidationResult() {
    override fun toString(): String = "Error(errorCode=$errorCode)"
}
