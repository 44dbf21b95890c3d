/*
 * Exposes the AuthRepository that the auth component makes available.
 */
package com.velvabex.auth.di

import com.velvabex.auth.repository.AuthRepository

interface AuthComponentProvider {

    val authRepository: AuthRepository

}
