/*
 * The outcome of an operation: Success carries a value, and Empty carries nothing.
 */
package com.velvabex.base.domain.model

sealed class Result<out T> {

    class Success<out T>(val value: T) : Result<T>()

    object Empty : Result<Nothing>()

}
