/*
 * Image message payload that holds only the image URL.
 */
package com.velvabex.chat.presentation.view.model

class ImageContent(
        val url: String
) : MessageContent()
