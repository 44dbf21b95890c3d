/*
 * Keeps the first failure: ValidResult or x gives x, while an error or x stays that error.
 */
package com.velvabex.auth.factory

infix fun ValidationResult.or(other: ValidationResult): ValidationResult {
    return when (this) {
        is ValidResult -> other
        else -> this
    }
}
