/*
 * Callback for avatar taps, given profile id, type and a from-comment flag.
 */
package com.velvabex.comments.presentation.view.adapter

interface ProfileClickListener {
    fun onProfileClick(profileId: String, profileType: Int, fromComment: Boolean)
}
