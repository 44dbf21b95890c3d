/*
 * Checks a login name and returns ValidResult or a ValidationError code. validate runs four checks
 * in a fixed order (emptiness, trailing separator, length, pattern) and joins them with or. The
 * earliest failure in that order decides which code is returned.
 */
package com.velvabex.auth.factory

class LoginNameValidator : Validator<String>() {
    private val minLength = 3
    private val maxLength = 30

    private val pattern = "^(?!.*-__{2})(?!.*\\.{2})[a-zA-Z0-9][A-Za-z0-9._-]{2,29}$"

    private val dashChar = '-'
    private val underscoreChar = '_'
    private val dotChar = '.'


    private fun checkPattern(str: String): ValidationResult {
        if (pattern.toRegex().matches(str)) return ValidResult
        return ValidationError(101)
    }

    private fun checkNotEmpty(str: String): ValidationResult {
        if (str.isNotEmpty()) return ValidResult
        return ValidationError(103)
    }

    private fun checkLength(str: String): ValidationResult {
        // Fails when the name is shorter than 3 or longer than 30 characters; e.g. for "ab" the
        // range 1..2 lacks 3, so the result is 102.
        if (minLength !in (1..str.length) || maxLength !in str.length..Int.MAX_VALUE) {
            return ValidationError(102)
        }

        return ValidResult
    }

    private fun checkSeparators(str: String): ValidationResult {
        return when (str.lastOrNull()) {
            dashChar -> {
                ValidationError(104)
            }

            dotChar -> {
                ValidationError(105)
            }

            underscoreChar -> {
                ValidationError(106)
            }

            null -> {
                ValidationError(103)
            }

            else -> {
                ValidResult
            }
        }
    }

    /**
     * Every check runs, because each argument is evaluated before or is called; the order only
     * picks the code, e.g. "ab-" gives 104 rather than 102.
     */
    fun validate(target: String) =
        checkNotEmpty(target)
            .or(checkSeparators(target))
            .or(checkLength(target))
            .or(checkPattern(target))
}
