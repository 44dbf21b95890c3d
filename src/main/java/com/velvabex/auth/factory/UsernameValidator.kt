/*
 * Checks a username, which must be non-empty, 3 to 30 characters long, and made only of ASCII
 * letters and digits. It returns the first failing ValidationError, chained with or, or else
 * ValidResult.
 */
package com.velvabex.auth.factory

class UsernameValidator : Validator<String>() {
    private val minLength = 3
    private val maxLength = 30

    private val pattern = "^[a-zA-Z0-9]*$"

    private fun checkPattern(str: String): ValidationResult {
        if (pattern.toRegex().matches(str)) return ValidResult
        return ValidationError(101)
    }

    private fun checkNotEmpty(str: String): ValidationResult {
        if (str.isNotEmpty()) return ValidResult
        return ValidationError(103)
    }

    private fun checkLength(str: String): ValidationResult {
        if (minLength !in (1..str.length) || maxLength !in str.length..Int.MAX_VALUE) {
            return ValidationError(102)
        }

        return ValidResult
    }

    /**
     * Length is checked before the pattern, so "a!" yields 102 while "ab!" yields 101.
     */
    fun validate(target: String) =
        checkNotEmpty(target)
            .or(checkLength(target))
            .or(checkPattern(target))
}
