/*
 * Static-callable companion supplying the fixed screen name create_profile for this screen.
 */
package com.velvabex.auth.presentation.screens

abstract class CreateProfileScreenTags {

    companion object Tag {
        @JvmStatic
        fun screenName(): String = "create_profile"
    }
}
