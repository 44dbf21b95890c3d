/*
 * Static-callable companion supplying the fixed screen name invite_screen for this screen.
 */
package com.velvabex.auth.presentation.screens

abstract class InviteScreenTags {

    companion object Tag {
        @JvmStatic
        fun screenName(): String = "invite_screen"
    }
}
