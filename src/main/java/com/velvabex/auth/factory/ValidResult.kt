/*
 * A single shared success value, so is-checks and equality need no state.
 */
package com.velvabex.auth.factory

object ValidResult : ValidationResult()
