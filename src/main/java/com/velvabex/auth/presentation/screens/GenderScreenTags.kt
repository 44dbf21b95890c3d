/*
 * Companion returns the constant screen name enter_gender, callable statically from Java.
 */
package com.velvabex.auth.presentation.screens

abstract class GenderScreenTags {

    companion object Tag {
        @JvmStatic
        fun screenName(): String = "enter_gender"
    }
}
