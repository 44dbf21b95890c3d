/*
 * Sealed root shared by ValidResult and ValidationError, so when-expressions over it can be
 * exhaustive.
 */
package com.velvabex.auth.factory

sealed class ValidationResult
