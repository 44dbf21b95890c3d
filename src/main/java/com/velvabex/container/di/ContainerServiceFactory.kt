/*
 * Dagger module that supplies ContainerService. Retrofit implements that interface, using
 * whichever Retrofit instance the graph provides. The method is static in the companion so the
 * abstract module class is never instantiated.
 */
package com.velvabex.container.di

import com.velvabex.container.repository.ContainerService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class ContainerServiceFactory {

    companion object {
        @Provides
        @JvmStatic
        fun createContainerService(retrofit: Retrofit): ContainerService {
            return retrofit.create(ContainerService::class.java)
        }
    }

}
