/*
 * Static-callable companion supplying the fixed screen name input_number_screen for this screen.
 */
package com.velvabex.auth.presentation.screens

abstract class PhoneInputScreenTags {

    companion object Tag {
        @JvmStatic
        fun screenName(): String = "input_number_screen"
    }
}
