/*
 * Builds a new ProfileComponent on every call and returns it as ProfileDependencies.
 */
package com.velvabex.profile.di

fun getComponent(): ProfileDependencies {
    return ProfileComponent.createComponent()
}
