/*
 * Declares what the container graph hands to its callers: the container repository and its
 * ContainerCache.
 */
package com.velvabex.container.di

import com.velvabex.container.cache2.ContainerCache
import com.velvabex.container.repository2.ContainerRepository

interface ContainerDependencies {

    fun getContainerRepository(): ContainerRepository

    fun getContainerStorage(): ContainerCache

}
