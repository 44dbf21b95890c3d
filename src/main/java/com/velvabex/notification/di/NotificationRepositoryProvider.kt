package com.velvabex.notification.di

import com.velvabex.notification.repository.NotificationRepository

interface NotificationRepositoryProvider {
    fun getNotificationRepository(): NotificationRepository
}
