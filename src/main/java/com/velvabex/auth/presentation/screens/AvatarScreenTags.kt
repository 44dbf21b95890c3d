/*
 * Companion returns the constant screen name enter_avatar, also reachable as a Java static.
 */
package com.velvabex.auth.presentation.screens

abstract class AvatarScreenTags {

    companion object Tag {
        @JvmStatic
        fun screenName(): String = "enter_avatar"
    }
}
