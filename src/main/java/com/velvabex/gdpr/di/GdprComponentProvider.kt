/*
 * Top-level entry that returns a newly built GDPR component as its dependencies.
 */
package com.velvabex.gdpr.di

fun provideDependencies(): GdprDependencies {
    return GdprComponent.createComponent()
}
