/*
 * Starts or stops the repository's periodic notifications: resetBadge schedules them and clearAll
 * cancels them.
 */
package com.velvabex.push.di2

import com.velvabex.push.domain.PushRepository

class NotificationController(private val notificationRepository: PushRepository) {

    fun resetBadge() {
        notificationRepository.schedulePeriodicNotifications()
    }

    fun clearAll() {
        notificationRepository.cancelPeriodicNotifications()
    }
}
