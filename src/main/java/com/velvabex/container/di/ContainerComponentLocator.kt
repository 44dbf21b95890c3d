/*
 * Returns container dependencies by calling buildComponent each time, with no caching.
 */
package com.velvabex.container.di

fun getComponent():ContainerDependencies {
    return ContainerComponent.buildComponent()
}
