/*
 * Companion returns the fixed screen name enter_age, callable statically from Java.
 */
package com.velvabex.auth.presentation.screens

abstract class AgeScreenTags {

    companion object Tag {
        @JvmStatic
        fun screenName(): String = "enter_age"
    }
}
