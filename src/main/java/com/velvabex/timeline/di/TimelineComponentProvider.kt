/*
 * Runs TimelineComponent.buildComponent on every call and exposes the result only as
 * TimelineDependencies.
 */
package com.velvabex.timeline.di

internal fun getComponent(): TimelineDependencies {
    return TimelineComponent.buildComponent()
}
