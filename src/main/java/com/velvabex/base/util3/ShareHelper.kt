/*
 * Opens the system share chooser with plain text, either an invite message built from a user link
 * or a profile URL.
 */
package com.velvabex.base.util3

import android.content.Context
import android.content.Intent
import com.velvabex.base.R
import java.util.Locale

object ShareHelper {

    fun shareInvite(ctx: Context, userLink: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // The title string, formatted with the link, becomes the shared text, and the description
        // string, also formatted with the link, becomes the chooser's title.
        val shareText = String.format(
            ctx.getString(R.string.activity_invite_friends_title),
            userLink)

        intent.putExtra(Intent.EXTRA_TEXT, shareText)
        val shareIntent = Intent.createChooser(intent, String.format(
            ctx.getString(R.string.activity_invite_friends_description),
            userLink))
        ctx.startActivity(shareIntent)
    }

    fun shareProfile(ctx: Context, name: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val link = buildProfileUrl(name)
        intent.putExtra(Intent.EXTRA_TEXT, link)
        val shareIntent = Intent.createChooser(intent, ctx.getString(R.string.view_settings_share_profile))
        ctx.startActivity(shareIntent)
    }

    /**
     * The name is inserted without URL encoding, and lang is the default locale's language code,
     * such as "en".
     */
    fun buildProfileUrl(name: String) =
        String.format("https://web.profiles.example/profile/%s?screen=new&lang=%s", name, Locale.getDefault().language)
}
