/*
 * A media item with an id, text, URLs, width and height; the metadata argument is not stored.
 */
package com.velvabex.court.presentation.model

class MediaModel(
    val id: Int,
    val text: String,
    val url: String,
    val thumbnail: String,
    val width: Int,
    val height: Int,
    metadata: String
) {

}
