/*
 * Kinds of episode content a user can pick: media or text.
 */
package com.velvabex.showconstructor.presentation.view.widget.contenttype

enum class ContentType {
    MEDIA,
    TEXT
}
