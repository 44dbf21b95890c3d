/*
 * Plain text message payload that holds the message text.
 */
package com.velvabex.chat.presentation.view.model

class TextContent(
        val text: String
) : MessageContent()
