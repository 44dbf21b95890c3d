/*
 * Reduces the SMS-send response to a LinkPhoneSms that holds only its requestId; the class is open
 * so it can be subclassed.
 */
package com.velvabex.auth.di.provider

import com.velvabex.auth.data.api.response.LinkPhoneSendSmsResponse
import com.velvabex.auth.model.LinkPhoneSms
import com.velvabex.base.converter.SimpleMapper

open class LinkPhoneSendSmsMapper : SimpleMapper<LinkPhoneSendSmsResponse, LinkPhoneSms>() {
    override fun map(from: LinkPhoneSendSmsResponse): LinkPhoneSms = LinkPhoneSms(from.requestId)
}
