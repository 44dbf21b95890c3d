package com.velvabex.notification.di

import com.velvabex.notification.api.service.NotificationService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class NotificationModule {

    companion object {
        @Provides
        @JvmStatic
        fun provideNotificationService(retrofit: Retrofit): NotificationService =
            retrofit.create(NotificationService::class.java)
    }
}
