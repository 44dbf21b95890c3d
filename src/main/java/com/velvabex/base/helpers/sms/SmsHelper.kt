package com.velvabex.base.helpers.sms

import android.content.Context
import android.content.Intent
import android.net.Uri

object SmsHelper {

    /**
     * Opens the SMS app with the recipients and the text filled in; the user sends it from there.
     */
    fun sendSms(context: Context, phones: CharSequence, text: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phones"))
                .putExtra("sms_body", text)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
