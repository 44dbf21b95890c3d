/*
 * Maps each chat message kind to its stored integer code.
 */
package com.velvabex.chat.sync

enum class ChatMessageType(val value: Int) {
    UNKNOWN(-1),
    TEXT(1),
    IMAGE(2),
    VIDEO(3),
    EPISODE(4),
    POST_SHARE(5),
    OFFER_SHARE(6),
    MERCHANT_SHARE(7)
}
