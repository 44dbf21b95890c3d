/*
 * Companion returns the constant screen name sms_screen, callable statically from Java.
 */
package com.velvabex.auth.presentation.screens

abstract class SmsScreenTags {

    companion object Tag {
        @JvmStatic
        fun screenName(): String = "sms_screen"
    }
}
