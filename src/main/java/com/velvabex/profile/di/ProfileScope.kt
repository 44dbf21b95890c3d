package com.velvabex.profile.di

import javax.inject.Scope

/**
 * One instance per ProfileComponent for the bindings ProfileModule marks with it.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileScope
