/*
 * Contract for components that expose a retry action.
 */
package com.velvabex.base.router

interface Retryable {
    fun retry()
}
