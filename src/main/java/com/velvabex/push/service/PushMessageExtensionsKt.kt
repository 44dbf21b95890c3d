package com.velvabex.push.service

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.velvabex.push.entity.BaseEvent

/**
 * Retrieves push model from push message data
 */
fun <T : BaseEvent> RemoteMessage.getEvent(gson: Gson, clazz: Class<T>): T =
    gson.fromJson(data["data"], clazz)

/**
 * Deep link
 */
fun RemoteMessage.getDeepLink(): String = data["deeplink"].orEmpty()

/**
 * Text part of push notification
 */
fun RemoteMessage.getText(): String = data["text"].orEmpty()

/**
 * Type of push message, -1 when it is absent
 */
fun RemoteMessage.getType(): Int = data["type"]?.toInt() ?: -1

/**
 * Title part of push notification
 */
fun RemoteMessage.getTitle(): String = data["title"].orEmpty()

/**
 * Category part of push notification
 */
fun RemoteMessage.getCategory(): String = data["category"].orEmpty()
