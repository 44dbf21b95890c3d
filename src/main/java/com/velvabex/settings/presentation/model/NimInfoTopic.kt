/*
 * Three info topics, each carrying a numeric id from 0 to 2.
 */
package com.velvabex.settings.presentation.model

enum class NimInfoTopic(val id: Int) {
    WHAT_IS_NIM(0),
    HOW_EARN_NIMS(1),
    HOW_SPEND_NIMS(2)
}
