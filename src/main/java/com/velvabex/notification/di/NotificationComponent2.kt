package com.velvabex.notification.di

/**
 * The notification graph (built by NotificationComponent).
 */
interface NotificationComponent2 : NotificationRepositoryProvider {

    interface ComponentDependencies : NotificationDependencies
}
