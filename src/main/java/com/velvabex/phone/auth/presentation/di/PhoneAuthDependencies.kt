/*
 * Declares an empty interface with no members, so it requires nothing of implementers.
 */
package com.velvabex.phone.auth.presentation.di

interface PhoneAuthDependencies
