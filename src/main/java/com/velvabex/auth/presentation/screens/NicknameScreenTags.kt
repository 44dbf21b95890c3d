/*
 * Companion returns the constant screen name nickname_screen, also reachable as a Java static.
 */
package com.velvabex.auth.presentation.screens

abstract class NicknameScreenTags {

    companion object Tag {
        @JvmStatic
        fun screenName(): String = "nickname_screen"
    }
}
