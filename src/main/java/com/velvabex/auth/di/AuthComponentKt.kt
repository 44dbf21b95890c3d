/*
 * Top-level entry that runs AuthComponent's factory on every call.
 */
package com.velvabex.auth.di

fun getAuthComponent(): AuthComponentProvider =
        AuthComponent.createComponent()
